package com.teldalor

import android.content.Context
import android.content.ContextWrapper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** A data cleanup request left for the next start is carried out by AndroidApp.onCreate. */
@RunWith(HostRunner::class)
class CleanupRequestTest {
    private val app = RuntimeEnvironment.getApplication() as AndroidApp
    private val request = File(app.noBackupFilesDir, ".teldalor-cleanup-pending")
    private val logs = File(app.cacheDir, "device_logs/session.log")
    private val history = File(app.filesDir, "share-history")

    @Test
    fun theRequestedCategoryGoesAtTheNextStartAndTheRequestWithIt() {
        seed("CacheAndLogs")
        startAgain()
        assertFalse(logs.exists())
        assertTrue(history.exists())
        assertFalse(request.exists())
    }

    @Test
    fun anEmptyRequestDeletesNothingAndStaysForTheNextStart() {
        seed(" \n")
        startAgain()
        assertTrue(logs.exists())
        assertTrue(history.exists())
        assertEquals(" \n", request.readText())
    }

    private fun seed(categories: String) {
        logs.parentFile!!.mkdirs()
        logs.writeText("log")
        history.writeText("[]")
        request.writeText(categories)
    }

    /** The app's start again on the same data, as a new process would run it. */
    private fun startAgain() {
        val next = AndroidApp()
        ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java)
            .apply { isAccessible = true }
            .invoke(next, app.baseContext)
        next.onCreate()
    }
}
