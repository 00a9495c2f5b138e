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
class SeafileStorageTest {
    private val base = Files.createTempDirectory("seafile").toFile()
    // The folder the library's files live in on the server.
    private val library = File(base, "library")
    private val libraryId = "4f0c2a9e-7d41-4b6a-9c3e-2b8d5e1f6a70"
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
        File(library, "docs").mkdirs()
        File(library, "docs/a.txt").writeText("hello")
        // The Seafile web API stand-in on loopback, serving the library to the account's API token.
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("python3", File("stubs/seafile/seafile_server.py").absolutePath, "--port", "$port",
                "--root", library.path, "--library", libraryId, "--token", "api-token-0123", "--repo-token", "library-token-42")
                .redirectErrorStream(true).redirectOutput(File(base, "out.log")).start()
            if (answers(server, port)) break
        }
        check(server.isAlive) { "Seafile server did not start: " + File(base, "out.log").readText() }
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

    /** A Seafile entry as the add screen's form makes it: server, signed-in account, connection and library. */
    private fun seafile(account: String, root: String = "", repoToken: Boolean = false) =
        AccountInfo2("Team files", "http://localhost:$port", "", root, libraryId, account, "connection-1", 4, "/", "0", "0", "", "0", repoToken, false)
            .toRequest("Seafile", "/", true)!!

    private fun task(path: String) = CacheEntry(JobId.Copy, metadata = mapOf("path" to path)).also { GlobalContext.get().get<TaskManager>().add(it) }

    private fun CrossEndpointCopy.entry(path: String, size: Long = 0L, directory: Boolean = false) =
        FileSimpleInfo.create(path).copyWith(isDirectory = directory, size = size, protocol = SourceType.Network, protocolId = getTag())

    @Test
    fun aSeafileEntryListsItsLibraryAndCopiesBothWays() = runBlocking {
        // The account a finished sign-in records in the app's account store: its API token on this server.
        StorageAccountManager.accounts.saveAccount(
            AccountInfo("account-0123456789", CloudProvider.Seafile, "alice", "alice@example.org", "http://localhost:$port",
                accessToken = "api-token-0123", tokenExpiry = Long.MAX_VALUE),
        )
        val sf = seafile("account-0123456789")
        assertEquals(listOf("/docs/a.txt" to 5L), sf.listDirectory(sf.entry("/docs", directory = true)).getOrThrow().map { it.path to it.size })

        val bytes = ByteArray(200_000) { (it * 7 % 253).toByte() }
        val source = File(local, "photo.bin").apply { writeBytes(bytes) }
        val up = FileSimpleInfo.create(source.path).copyWith(isDirectory = false, size = source.length(), protocol = SourceType.Local)
        assertTrue(sf.copy(up, sf.entry("/docs/photo.bin"), task(source.path)).getOrThrow())
        assertArrayEquals(bytes, File(library, "docs/photo.bin").readBytes())

        val back = File(local, "back.txt")
        val down = FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local)
        assertTrue(sf.copy(sf.entry("/docs/a.txt", 5L), down, task("/docs/a.txt")).getOrThrow())
        assertEquals("hello", back.readText())

        // An account whose token the server does not know lists nothing.
        StorageAccountManager.accounts.saveAccount(
            AccountInfo("account-9876543210", CloudProvider.Seafile, "bob", "bob@example.org", "http://localhost:$port",
                accessToken = "revoked-token", tokenExpiry = Long.MAX_VALUE),
        )
        assertTrue(seafile("account-9876543210").listDirectory(sf.entry("/", directory = true)).isFailure)
    }

    @Test
    fun anEntryOnALibraryTokenStartsAtItsFolder() = runBlocking {
        // An account holding only the library's own token: the entry reaches that library through the
        // token's API, starting at the folder the entry names as its root.
        StorageAccountManager.accounts.saveAccount(
            AccountInfo("account-library-0001", CloudProvider.Seafile, "alice", "alice@example.org", "http://localhost:$port",
                accessToken = "library-token-42", tokenExpiry = Long.MAX_VALUE, libraryToken = libraryId),
        )
        val sf = seafile("account-library-0001", root = "/docs", repoToken = true)
        assertEquals(listOf("/a.txt" to 5L), sf.listDirectory(sf.entry("/", directory = true)).getOrThrow().map { it.path to it.size })
        val back = File(local, "a.txt")
        assertTrue(sf.copy(sf.entry("/a.txt", 5L), FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local), task("/a.txt")).getOrThrow())
        assertEquals("hello", back.readText())
    }
}
