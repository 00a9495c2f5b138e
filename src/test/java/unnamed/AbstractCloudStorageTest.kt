package unnamed

import com.teldalor.HostRunner
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Folder operations of a cloud store, by the shared rules of the cloud stores, on the Dropbox API stand-in. */
@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class AbstractCloudStorageTest {
    private val base = Files.createTempDirectory("cloudbase").toFile()
    // The account's files as the Dropbox API stand-in keeps them; the entry starts at the account's folder "Work".
    private val files = File(base, "files")
    private lateinit var server: Process
    private var port = 0

    @Before
    fun setUp() {
        AppContextHolder.appContext = RuntimeEnvironment.getApplication()
        startKoin { modules(module { single { TaskManager() } }) }
        File(files, "Work/docs/sub").mkdirs()
        File(files, "Work/docs/a.txt").writeText("hello")
        File(files, "Work/docs/sub/b.txt").writeText("bb")
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("/usr/bin/python3", File("stubs/dropbox/dropbox_api.py").absolutePath, "--root", files.path,
                "--port", "$port", "--token", "sl.access-token")
                .redirectErrorStream(true).redirectOutput(File(base, "out.log")).start()
            if (answers(server, port)) break
        }
        check(server.isAlive) { "Dropbox API stand-in did not start: " + File(base, "out.log").readText() }
        StorageAccountManager.accounts.saveAccount(
            AccountInfo("dropbox-account-0001", CloudProvider.Dropbox, "dbid:AAH4f99T0taONIb", "ann@example.org",
                accessToken = "sl.access-token", tokenExpiry = Long.MAX_VALUE),
        )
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

    private fun dropbox(readOnly: Boolean = false) = CrossEndpointCopy("box", "/", "Dropbox", "http://localhost:$port", "", "", false,
        RequestParams(extras = CloudDriveExtras("dropbox-account-0001", "/Work", "", "", false, readOnly)), 64)

    private fun CrossEndpointCopy.entry(path: String, directory: Boolean = false) =
        FileSimpleInfo.create(path).copyWith(isDirectory = directory, protocol = SourceType.Network, protocolId = getTag())

    @Test
    fun foldersAreMadeRenamedAndRemovedBelowTheEntrysFolder() = runBlocking {
        val box = dropbox()
        // A sync run makes a missing folder on its destination this way; a second time finds it there.
        assertTrue(box.getStore().createDirectory("/docs/new").getOrThrow())
        assertTrue(box.getStore().createDirectory("/docs/new").getOrThrow())
        assertTrue(File(files, "Work/docs/new").isDirectory)

        assertTrue(box.rename(ItemPath("/docs/a.txt", null), "/docs/new/c.txt").isSuccess)
        assertEquals("hello", File(files, "Work/docs/new/c.txt").readText())
        // A move never replaces what is there, and a folder never goes into itself.
        assertTrue(box.move(ItemPath("/docs/new/c.txt", null), "/docs/sub/b.txt").isFailure)
        assertTrue(box.move(ItemPath("/docs", null), "/docs/sub/docs").isFailure)

        assertTrue(box.removeDirectory(box.entry("/docs/sub", directory = true)).getOrThrow())
        assertFalse(File(files, "Work/docs/sub").exists())
        assertEquals(listOf("/docs/new"), box.listDirectory(box.entry("/docs", directory = true)).getOrThrow().map { it.path })

        // A read-only entry changes nothing.
        assertTrue(dropbox(readOnly = true).getStore().createDirectory("/docs/other").isFailure)
        assertFalse(File(files, "Work/docs/other").exists())
    }
}
