package com.teldalor

import android.app.AppOpsManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Environment
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.cancelChildren
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.ApplicationScope
import unnamed.FileSystemPaths
import unnamed.NotificationData
import unnamed.NotificationLevel
import unnamed.initialized

/** With its auto-start setting on, the easy file share starts with the app. */
@RunWith(HostRunner::class)
class EasyShareStartTest {
    private val app = RuntimeEnvironment.getApplication() as AndroidApp
    private val folder = File(Environment.getExternalStorageDirectory(), "Shared")

    @After fun stop() = stopEarlierStarts()

    @Test
    fun theShareAnswersAfterTheStartAndAPortInUseIsToldInANotification() {
        ServerSocket(0).use { taken ->
            startWithAutoStart(taken.localPort)
            val notes = shadowOf(app.getSystemService(NotificationManager::class.java))
            val text = "Port ${taken.localPort} is already in use"
            waitFor { notes.allNotifications.any { it.extras.getString(Notification.EXTRA_TEXT) == text } }
            // Posted through the app's posting step: the tray and the notification store (the local tab) hold it alike.
            val shown = notes.allNotifications.first { it.extras.getString(Notification.EXTRA_TEXT) == text }
            assertEquals("Easy File Share could not start", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
            val listed = GlobalContext.get().get<FileSystemPaths>().cache.map { it as NotificationData }
                .filter { it.data["notification_kind"] == "server_start_failure" }
            assertEquals(listOf("Easy File Share could not start" to text), listed.map { it.title to it.body })
            assertEquals(NotificationLevel.Error, listed.single().level)
        }
        val port = ServerSocket(0).use { it.localPort }
        startWithAutoStart(port)
        waitFor { runCatching { get(port) }.getOrNull()?.contains("\"path\":\"" + folder.absolutePath + "\"") == true }
    }

    /** Stores the settings as the share's settings screen does, then starts the app on them, as a new process would. */
    private fun startWithAutoStart(port: Int) {
        stopEarlierStarts()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        File(folder.apply { mkdirs() }, "note.txt").writeText("a note")
        val settings = GlobalContext.get().get<AppSettings>()
        settings.setSharePaths(listOf(folder.absolutePath))
        settings.setEasyFilePort(port)
        settings.setAutoStart(true)
        AndroidApp().also { ContextWrapper::class.java.getDeclaredMethod("attachBaseContext", Context::class.java).apply { isAccessible = true }.invoke(it, app.baseContext) }.onCreate()
    }

    /** A share an earlier start of this process left serving stops, as at the process's end. */
    private fun stopEarlierStarts() {
        ApplicationScope.scope.coroutineContext.cancelChildren()
        waitFor { !initialized }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(100)
        assertTrue(condition())
    }

    private fun get(port: Int): String? {
        val connection = URL("http://127.0.0.1:$port/").openConnection() as HttpURLConnection
        return try { connection.inputStream.use { String(it.readBytes()) } } finally { connection.disconnect() }
    }
}
