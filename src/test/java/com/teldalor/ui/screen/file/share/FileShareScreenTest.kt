package com.teldalor.ui.screen.file.share

import android.app.AppOpsManager
import android.os.Environment
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppSettings
import unnamed.ApplicationScope
import unnamed.EasyShareHost
import unnamed.ErrorMessages
import unnamed.FileSimpleInfo
import unnamed.Platform
import unnamed.ShareHistoryEntry
import unnamed.ShareHistoryStore
import unnamed.SubmissionStatus
import unnamed.initialized

@RunWith(HostRunner::class)
class FileShareScreenTest {
    private val host get() = GlobalContext.get().get<EasyShareHost>()

    @After
    fun stop() {
        host.server().stop()
        ScreenHost.stop()
    }

    /** The screen lists the shared folder; its switch starts the share's server, which answers on loopback, and stops it. */
    @Test
    fun switchStartsAndStopsTheServer() {
        val app = RuntimeEnvironment.getApplication()
        // The app's start launched the share's auto-start, which reads the settings written below
        // on a thread of its own and would start the share before the switch does: it stops, as
        // at the process's end, before they are written.
        ApplicationScope.scope.coroutineContext.cancelChildren()
        ScreenHost.waitFor { !initialized }
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // A folder chosen in the easy file share's settings, with auto-start on and a free port.
        val folder = File(Environment.getExternalStorageDirectory(), "Shared").apply { mkdirs() }
        File(folder, "report.txt").writeText("a report")
        val port = ServerSocket(0).use { it.localPort }
        val settings = GlobalContext.get().get<AppSettings>()
        settings.setSharePaths(listOf(folder.absolutePath))
        settings.setAutoStart(true)
        settings.setEasyFilePort(port)
        // The host reads its settings as the app's start does.
        assertTrue(runBlocking { host.refreshSettings() })

        ScreenHost.show(FileShareScreen.INSTANCE)
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains("Shared") } && ScreenHost.texts().contains("Server") }
        val switch = { node: androidx.compose.ui.semantics.SemanticsNode -> node.config.getOrNull(SemanticsProperties.Role) == Role.Switch }
        ScreenHost.click(switch)
        ScreenHost.waitFor { host.server().isRunning() }

        val connection = URL("http://127.0.0.1:$port/").openConnection() as HttpURLConnection
        assertEquals(200, connection.responseCode)
        assertTrue(connection.inputStream.use { String(it.readBytes()) }.contains("\"path\":\"" + folder.absolutePath + "\""))
        connection.disconnect()

        ScreenHost.click(switch)
        ScreenHost.waitFor { !host.server().isRunning() }
    }

    /** A selection handed over while other items are shared waits for the page's confirm, which shares it instead. */
    @Test
    fun aSecondShareOverOtherItemsReplacesThemOnceConfirmed() {
        ApplicationScope.scope.coroutineContext.cancelChildren() // the share's auto-start, which empties what is shared
        ScreenHost.waitFor { !initialized }
        val (docs, photos) = listOf("Docs", "Photos").map { FileSimpleInfo.create(File(Environment.getExternalStorageDirectory(), it).apply { mkdirs() }.absolutePath) }
        host.defaultState.value = listOf(docs)
        ScreenHost.show(FileShareScreen.INSTANCE)
        ScreenHost.waitFor { ScreenHost.texts(false).contains(docs.path) && ScreenHost.texts().contains("Count: 1") }
        host.defaultState.value = listOf(photos)
        ScreenHost.waitFor { ScreenHost.texts(false).contains(photos.path) } // the dialog names what waits
        assertEquals(listOf(docs), host.shareItems.toList())
        ScreenHost.click { ScreenHost.text(it) == ErrorMessages.confirmLabel() }
        ScreenHost.waitFor { host.shareItems.toList() == listOf(photos) && !ScreenHost.texts(false).contains(docs.path) }
    }

    /** The share history lists the sent files first; the incoming choice lists the received ones instead. */
    @Test
    fun historyIsFilteredByDirection() {
        val store = GlobalContext.get().get<ShareHistoryStore>()
        for ((name, outgoing) in listOf("sent.txt" to true, "received.txt" to false)) {
            store.saveEntry(ShareHistoryEntry(name, "/$name", 4L, false, "a", "Phone", Platform.Android, "b", "Tablet", Platform.Android, outgoing, SubmissionStatus.COMPLETED, "", ""))
        }
        fun shown(name: String) = ScreenHost.texts().any { it.contains(name) }
        ScreenHost.show(FileShareHistoryScreen())
        ScreenHost.waitFor { shown("sent.txt") }
        assertFalse(shown("received.txt"))
        ScreenHost.click { ScreenHost.text(it) == ErrorMessages.incomingLabel() }
        ScreenHost.waitFor { shown("received.txt") }
        assertFalse(shown("sent.txt"))
    }

    /** The share history's top bar shows its title; its clear button empties the history and says so. */
    @Test
    fun clearEmptiesTheHistory() {
        val store = GlobalContext.get().get<ShareHistoryStore>()
        store.saveEntry(ShareHistoryEntry("sent.txt", "/sent.txt", 4L, false, "a", "Phone", Platform.Android, "b", "Tablet", Platform.Android, true, SubmissionStatus.COMPLETED, "", ""))
        ScreenHost.show(FileShareHistoryScreen())
        ScreenHost.waitFor { ScreenHost.texts().any { it.contains("sent.txt") } }
        assertTrue(ScreenHost.texts().contains(ErrorMessages.shareHistoryTitle()))
        ScreenHost.click { ScreenHost.text(it) == ErrorMessages.clearHistoryLabel }
        ScreenHost.waitFor { ScreenHost.texts().contains(ErrorMessages.shareHistoryCleared) }
        assertFalse(ScreenHost.texts().any { it.contains("sent.txt") })
        assertTrue(store.readHistory().isEmpty())
    }
}
