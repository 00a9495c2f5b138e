package com.teldalor.ui.screen.network

import androidx.compose.ui.semantics.SemanticsActions
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import unnamed.ScreenKind
import unnamed.ContentAccess
import unnamed.DataStoreHolder

@RunWith(HostRunner::class)
class NetworkAddEntryScreenTest {
    private val base = Files.createTempDirectory("peer").toFile()
    private var server: Process? = null

    @After
    fun close() {
        ScreenHost.stop()
        // The settings keyset is made anew with the next test's fresh preferences, as in a new process.
        ContentAccess.keysetHandle = null
        DataStoreHolder.delegate.instance = null
        server?.let { it.destroy(); if (!it.waitFor(30, TimeUnit.SECONDS)) it.destroyForcibly().waitFor() }
        base.deleteRecursively()
    }

    /** Waits until [server] answers on [port], with room for a slow machine; false if it stopped first. */
    private fun answers(server: Process, port: Int): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (runCatching { Socket("127.0.0.1", port).close() }.isFailure) {
            if (!server.isAlive) return false
            check(System.currentTimeMillis() < deadline) { "server did not answer on its port" }
            Thread.sleep(50)
        }
        return true
    }

    /** Opens the add screen from the network list's add button, which floats at the bottom of the list. */
    private fun openAddScreen() {
        ScreenHost.show(NetworkManageScreen())
        val add = ScreenHost.nodes().filter { it.config.contains(SemanticsActions.OnClick) }.maxBy { it.boundsInRoot.bottom }
        ScreenHost.click { it.id == add.id }
    }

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

    /**
     * An FTP entry typed in as a user does is checked against a real FTP server on loopback (the
     * check signs in and lists the entry's folder, then says so), saved, listed on the network list, and
     * opened again in the edit form.
     */
    @Test
    fun ftpEntryIsCheckedAgainstItsServerSavedAndListed() {
        val served = File(base, "served").apply { mkdirs() }
        File(served, "photos").mkdirs()
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        var port = 0
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("/usr/bin/python3", "-m", "pyftpdlib", "-i", "127.0.0.1", "-p", "$port", "-d", served.path,
                "-u", "ann", "-P", "s3cret").redirectErrorStream(true).redirectOutput(File(base, "ftp.log")).start()
            if (answers(server!!, port)) break
        }
        check(server!!.isAlive) { "FTP server did not start: " + File(base, "ftp.log").readText() }
        openAddScreen()
        ScreenHost.type("Name", "Home FTP")
        ScreenHost.type("Host", "127.0.0.1:$port")
        ScreenHost.type("Username", "ann")
        ScreenHost.type("Password", "s3cret")
        ScreenHost.click { ScreenHost.text(it) == "Check" }
        ScreenHost.waitFor { "Success" in ScreenHost.texts() }
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("Home FTP FTP · 127.0.0.1:$port") } }
        // The listed entry opens its edit form: the storage settings renderer's FTP part, with the parsed host under the address.
        ScreenHost.click { ScreenHost.text(it).startsWith("Home FTP FTP") }
        ScreenHost.waitFor { ScreenHost.texts().any { it.startsWith("Passive mode") } }
        assertTrue(ScreenHost.texts().toString(), "Host 127.0.0.1:$port" in ScreenHost.texts())
    }

    /** A blank host asks for one, a host that does not parse says so, and such an entry is neither checked nor saved. */
    @Test
    fun formShowsItsMessagesForAMissingOrBadHost() {
        openAddScreen()
        assertTrue(ScreenHost.texts().toString(), "Host Required field" in ScreenHost.texts())
        ScreenHost.type("Name", "Home FTP")
        ScreenHost.type("Host", "my nas:21")
        assertTrue(ScreenHost.texts().toString(), "Host Invalid address" in ScreenHost.texts())
        ScreenHost.click { ScreenHost.text(it) == "Check" }
        ScreenHost.click { ScreenHost.text(it) == "Save" }
        val texts = ScreenHost.texts()
        assertTrue(texts.toString(), "Check" in texts && "Add network" in texts)
        assertFalse(texts.toString(), "Success" in texts)
        ScreenHost.click { ScreenHost.text(it) == "Back" }
        assertTrue(ScreenHost.texts().toString(), "No entries" in ScreenHost.texts())
    }
}
