package unnamed

import android.app.AppOpsManager
import android.os.Environment
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import com.teldalor.ui.screen.file.share.FileShareScreen
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class EasyShareTest {
    private lateinit var host: EasyShareHost
    private lateinit var folder: File
    private val bytes = ByteArray(3000) { (it * 7).toByte() }
    private var port = 0

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        // The container with the app's modules, as the app starts it.
        ScreenHost.start(Module.main.module)
        // A folder on the phone's storage with two files, chosen in the easy file share's settings
        // with auto-start on and a free port, as its settings screen stores them.
        folder = File(Environment.getExternalStorageDirectory(), "Shared").apply { mkdirs() }
        File(folder, "report.bin").writeBytes(bytes)
        File(folder, "note.txt").writeText("a note")
        File(Environment.getExternalStorageDirectory(), "secret.txt").writeText("not shared")
        port = ServerSocket(0).use { it.localPort }
        val settings = GlobalContext.get().get<AppSettings>()
        settings.setSharePaths(listOf(folder.absolutePath))
        settings.setAutoStart(true)
        settings.setEasyFilePort(port)
        // The share is started as the app starts it: the host reads its settings, then its server
        // listens on the configured port.
        host = GlobalContext.get().get()
        assertTrue(runBlocking { host.refreshSettings() })
        host.server().start(ShareSettings.getPort())
    }

    @After
    fun stop() {
        host.server().stop()
        ScreenHost.stop()
    }

    private fun get(query: String): Pair<Int, ByteArray> {
        val connection = URL("http://127.0.0.1:$port$query").openConnection() as HttpURLConnection
        val status = connection.responseCode
        val body = (if (status < 400) connection.inputStream else connection.errorStream)?.use { it.readBytes() } ?: ByteArray(0)
        connection.disconnect()
        return status to body
    }

    private fun files(path: String) = get("/files?path=" + URLEncoder.encode(path, "UTF-8"))

    /** A client on this machine lists the share and the folder, downloads files, and the history records each. */
    @Test
    fun clientListsTheFolderAndDownloadsAFile() {
        val (rootStatus, root) = get("/")
        assertEquals(200, rootStatus)
        assertTrue(String(root).contains("\"path\":\"" + folder.absolutePath + "\""))
        val (listStatus, listing) = files(folder.absolutePath)
        assertEquals(200, listStatus)
        assertTrue(String(listing).contains("\"name\":\"report.bin\""))
        val (fileStatus, content) = files(File(folder, "report.bin").absolutePath)
        assertEquals(200, fileStatus)
        assertArrayEquals(bytes, content)
        assertEquals(200, files(File(folder, "note.txt").absolutePath).first)
        // The share history holds each file sent, and its screen lists them.
        val history = GlobalContext.get().get<ShareHistoryStore>().readHistory().map { it as ShareHistoryRecord }
        assertEquals(listOf("report.bin", "note.txt"), history.map { it.fileName })
        val record = history.first()
        assertTrue(record.isOutgoing)
        assertEquals(bytes.size.toLong(), record.fileSize)
        assertEquals(SubmissionStatus.COMPLETED, record.status)
        // The history opens from the share screen's top bar.
        ScreenHost.show(FileShareScreen.INSTANCE)
        ScreenHost.click { ScreenHost.text(it) == ErrorMessages.shareHistoryTitle() }
        ScreenHost.waitFor { listOf("report.bin", "note.txt").all { name -> ScreenHost.texts().any { it.contains(name) } } }
    }

    /** A network entry of the Share kind, as the add screen builds it, lists the share and its folder, and copies a file to the phone. */
    @Test
    fun aShareEntryListsTheShareAndItsFolderAndCopiesAFile() = runBlocking {
        val entry = NetworkShareProvider(120, "share", "http://127.0.0.1:$port", "", null, null, false)
        val root = entry.listChildren("/", null).getOrThrow()
        assertEquals(listOf(folder.absolutePath), root.map { it.path })
        val listed = entry.listChildren(root.single().path, null).getOrThrow()
        assertEquals(listOf("note.txt", "report.bin"), listed.map { it.name })
        val back = File(RuntimeEnvironment.getApplication().filesDir, "back.bin")
        val task = CacheEntry(JobId.Copy, metadata = mapOf("path" to listed[1].path)).also { GlobalContext.get().get<TaskManager>().add(it) }
        assertTrue(entry.copy(listed[1], FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local), task).getOrThrow())
        assertArrayEquals(bytes, back.readBytes())
    }

    /** A path that leaves the shared folder is refused, however it is written. */
    @Test
    fun aPathOutsideTheSharedFolderIsRefused() {
        assertEquals(404, files(folder.absolutePath + "/../secret.txt").first)
        assertEquals(404, files(File(folder.parentFile, "secret.txt").absolutePath).first)
        assertEquals(200, files(folder.absolutePath + "/../Shared/report.bin").first)
    }
}
