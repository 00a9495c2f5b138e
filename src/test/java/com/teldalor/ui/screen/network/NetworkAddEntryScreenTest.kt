package com.teldalor.ui.screen.network

import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ScreenKind

@RunWith(HostRunner::class)
class NetworkAddEntryScreenTest {
    @After
    fun close() = ScreenHost.stop()

    /**
     * The add screen opens as the drawer opens it, with the app's container started by the app,
     * and each kind's chip shows that kind's form.
     */
    @Test
    fun addScreenShowsTheFormOfEachKind() {
        ScreenHost.show(NetworkAddEntryScreen())
        val fieldOf = mapOf("FTP" to "Passive mode", "SFTP" to "Sign-in", "SMB" to "Domain", "S3" to "Bucket",
            "WebDAV" to "Bearer", "Share" to "Path")
        for (kind in ScreenKind.values()) {
            ScreenHost.click { ScreenHost.text(it) == kind.label }
            val texts = ScreenHost.texts()
            assertTrue(kind.label + ": " + texts, texts.any { it.startsWith(fieldOf.getValue(kind.label)) })
        }
    }
}
