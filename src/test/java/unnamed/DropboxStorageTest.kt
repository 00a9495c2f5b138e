package unnamed

import android.Manifest
import android.os.Environment
import com.teldalor.HostRunner
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class DropboxStorageTest {
    private val base = Files.createTempDirectory("dropbox").toFile()
    // The account's files as the Dropbox API stand-in keeps them.
    private val files = File(base, "files")
    private lateinit var local: File
    private lateinit var server: Process
    private var port = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        local = File(Environment.getExternalStorageDirectory(), "copies").apply { mkdirs() }
        startKoin { modules(module { single { TaskManager() } }) }
        File(files, "docs").mkdirs()
        File(files, "docs/a.txt").writeText("hello")
        File(files, "docs/b.txt").writeText("bb")
        File(files, "docs/sub").mkdirs()
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            // Folder listings come two entries a page, so a listing of three entries takes a second page.
            server = ProcessBuilder("/usr/bin/python3", File("stubs/dropbox/dropbox_api.py").absolutePath, "--root", files.path,
                "--port", "$port", "--token", "sl.access-token", "--page-size", "2")
                .redirectErrorStream(true).redirectOutput(File(base, "out.log")).start()
            if (answers(server, port)) break
        }
        check(server.isAlive) { "Dropbox API stand-in did not start: " + File(base, "out.log").readText() }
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

    @After
    fun tearDown() {
        server.destroy()
        if (!server.waitFor(30, TimeUnit.SECONDS)) server.destroyForcibly().waitFor()
        stopKoin()
        base.deleteRecursively()
    }

    /** A Dropbox entry naming its signed-in account, with the API's origin as its host. */
    private fun dropbox(account: String) = CrossEndpointCopy("box", "/", "Dropbox", "http://localhost:$port", "", "", false,
        RequestParams(extras = CloudDriveExtras(account, "", "", "", false, false)), 64)

    private fun task(path: String) = CacheEntry(JobId.Copy, metadata = mapOf("path" to path)).also { GlobalContext.get().get<TaskManager>().add(it) }

    private fun CrossEndpointCopy.entry(path: String, size: Long = 0L, directory: Boolean = false) =
        FileSimpleInfo.create(path).copyWith(isDirectory = directory, size = size, protocol = SourceType.Network, protocolId = getTag())

    /** The account a finished Dropbox sign-in records in the app's account store: its access token and how long it holds. */
    private fun signIn(id: String, expiry: Long) = StorageAccountManager.accounts.saveAccount(
        AccountInfo(id, CloudProvider.Dropbox, "dbid:AAH4f99T0taONIb", "ann@example.org", accessToken = "sl.access-token", tokenExpiry = expiry),
    )

    @Test
    fun aDropboxEntryListsAFolderAndCopiesFilesBothWays() = runBlocking {
        signIn("dropbox-account-0001", Long.MAX_VALUE)
        val box = dropbox("dropbox-account-0001")
        val listed = box.listDirectory(box.entry("/docs", directory = true)).getOrThrow()
        assertEquals(listOf("/docs/a.txt" to 5L, "/docs/b.txt" to 2L, "/docs/sub" to 0L), listed.map { it.path to it.size }.sortedBy { it.first })
        assertTrue(listed.single { it.path == "/docs/sub" }.isDirectory)

        // More than one upload request carries: it goes up through an upload session.
        val bytes = ByteArray(9_000_000) { (it * 7 % 253).toByte() }
        val source = File(local, "photo.bin").apply { writeBytes(bytes) }
        val up = FileSimpleInfo.create(source.path).copyWith(isDirectory = false, size = source.length(), protocol = SourceType.Local)
        assertTrue(box.copy(up, box.entry("/docs/photo.bin"), task(source.path)).getOrThrow())
        assertArrayEquals(bytes, File(files, "docs/photo.bin").readBytes())

        val back = File(local, "back.txt")
        val down = FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local)
        assertTrue(box.copy(box.entry("/docs/a.txt", 5L), down, task("/docs/a.txt")).getOrThrow())
        assertEquals("hello", back.readText())
    }

    @Test
    fun anEntryWithoutAUsableSignInReachesNothing() = runBlocking {
        val never = dropbox("dropbox-account-0404")
        assertTrue(never.listDirectory(never.entry("/", directory = true)).isFailure)
        // Signed in, but the token has run out and the sign-in service renews none.
        signIn("dropbox-account-0002", System.currentTimeMillis() - 1)
        val expired = dropbox("dropbox-account-0002")
        assertTrue(expired.listDirectory(expired.entry("/", directory = true)).isFailure)
    }
}
