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
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class ContentCopyTest {
    private val base = Files.createTempDirectory("dav").toFile()
    private val served = File(base, "served")
    private lateinit var local: File
    private lateinit var server: Process
    private var port = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        // A mounted storage volume and all-files access, which the app asks for before it touches the storage.
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        local = File(Environment.getExternalStorageDirectory(), "copies").apply { mkdirs() }
        startKoin { modules(module { single { TaskManager() } }) }
        // A real WebDAV peer on loopback: Apache's mod_dav serving a temp folder, in a session of its own
        // because Apache signals its whole process group when it stops.
        served.mkdirs()
        base.walk().forEach { it.setReadable(true, false); it.setWritable(true, false); it.setExecutable(true, false) }
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            val conf = File(base, "httpd.conf")
            val modules = listOf("mpm_prefork", "authz_core", "dav", "dav_fs")
                .map { "LoadModule ${it}_module /usr/lib/apache2/modules/mod_$it.so" }
            conf.writeText((modules + listOf(
                "ServerRoot ${base.path}", "ServerName localhost", "Listen 127.0.0.1:$port", "PidFile ${base.path}/httpd.pid",
                "ErrorLog ${base.path}/error.log", "User www-data", "Group www-data", "DavLockDB ${base.path}/davlock",
                "DocumentRoot ${served.path}", "<Directory ${served.path}>", "Dav On", "Require all granted", "</Directory>",
            )).joinToString("\n"))
            server = ProcessBuilder("setsid", "/usr/sbin/apache2", "-f", conf.path, "-DFOREGROUND")
                .redirectErrorStream(true).redirectOutput(File(base, "out.log")).start()
            if (answers(server, port)) break
        }
        check(server.isAlive) { "WebDAV server did not start: " + File(base, "out.log").readText() }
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

    /** The network entry as the add-entry screen builds it for a WebDAV server. */
    private fun endpoint(params: RequestParams = RequestParams()) =
        CrossEndpointCopy("dav", "/", "WebDav", "http://localhost:$port", "", "", false, params, 64)

    /** A copy task entry as a sync run makes one, handed to the task manager. */
    private fun task(path: String) = CacheEntry(JobId.Copy, metadata = mapOf("path" to path)).also {
        GlobalContext.get().get<TaskManager>().add(it)
    }

    @Test
    fun copiesALocalFileToTheServerAndBack() = runBlocking {
        val bytes = ByteArray(300_000) { (it * 31 % 251).toByte() }
        val source = File(local, "photo.bin").apply { writeBytes(bytes) }
        val dav = endpoint()

        // Local to network, as a sync run hands a file of its plan to the copy engine.
        val up = dav.copy(
            FileSimpleInfo.create(source.path).copyWith(isDirectory = false, size = source.length(), protocol = SourceType.Local),
            FileSimpleInfo.create("/photo.bin").copyWith(protocol = SourceType.Network, protocolId = dav.getTag()),
            task(source.path),
        )
        assertTrue(up.toString(), up.getOrThrow())
        assertArrayEquals(bytes, File(served, "photo.bin").readBytes())

        // Network to local, into a file the device storage does not have yet, as a sync run plans it.
        val back = File(local, "back.bin")
        val down = dav.copy(
            FileSimpleInfo.create("/photo.bin").copyWith(isDirectory = false, size = bytes.size.toLong(), protocol = SourceType.Network, protocolId = dav.getTag()),
            FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local),
            task("/photo.bin"),
        )
        assertTrue(down.toString(), down.getOrThrow())
        assertArrayEquals(bytes, back.readBytes())
    }

    @Test
    fun anEntryWithAConnectionIdCopiesPlainBytesUpAndBack() = runBlocking {
        val bytes = ByteArray(70_000) { (it * 7 % 253).toByte() }
        val source = File(local, "notes.bin").apply { writeBytes(bytes) }
        // The connection id the app gives a saved entry, with no password location and no content key set up.
        val dav = endpoint(RequestParams(extras = CloudDriveExtras("", "", "", "c0nnection-1d", false, false)))

        val up = dav.copy(
            FileSimpleInfo.create(source.path).copyWith(isDirectory = false, size = source.length(), protocol = SourceType.Local),
            FileSimpleInfo.create("/notes.bin").copyWith(protocol = SourceType.Network, protocolId = dav.getTag()),
            task(source.path),
        )
        assertTrue(up.toString(), up.getOrThrow())
        assertArrayEquals(bytes, File(served, "notes.bin").readBytes())

        val back = File(local, "notes-back.bin")
        val down = dav.copy(
            FileSimpleInfo.create("/notes.bin").copyWith(isDirectory = false, size = bytes.size.toLong(), protocol = SourceType.Network, protocolId = dav.getTag()),
            FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local),
            task("/notes.bin"),
        )
        assertTrue(down.toString(), down.getOrThrow())
        assertArrayEquals(bytes, back.readBytes())
    }

    @Test
    fun aPasswordLocationOpensOnlyWithItsPassword() = runBlocking {
        val dav = endpoint()
        // The app's content store sets up a password location on the entry, which then carries it.
        val location = DefaultContentKeyStore.createPasswordLocation(dav.toInfo(), "right horse".toCharArray()).getOrThrow()!!
        val locked = endpoint(dav.config.copy(resolved = location))
        // The key sealed on the server opens only with the password it was sealed with.
        val wrong = DefaultContentKeyStore.unlock(locked.toInfo(), "wrong horse".toCharArray())
        assertEquals(StorageStatus.UnlockFailed, (wrong.exceptionOrNull() as ContentException).status)
        assertTrue(DefaultContentKeyStore.unlock(locked.toInfo(), "right horse".toCharArray()).isSuccess)
        assertEquals(true, DefaultContentKeyStore.status(locked.toInfo()).getOrThrow().encrypted)
    }

    @Test
    fun aKeystoreFailureOnAnEntryWithoutAContentKeyGoesOnOnlyWhileItsServerAnswers() = runBlocking {
        val repository = KeystoreSettingsRepository()
        val failure = IllegalStateException("Android Keystore protection for content keys is unavailable")
        // No password location and no content key: the fallback opens the entry's storage, which answers.
        repository.handleKeystoreFailure(endpoint().toInfo(), failure)
        // The same entry on a port where nothing listens: the fallback fails, so the operation does not go on.
        val silent = ServerSocket(0).use { it.localPort }
        val gone = CrossEndpointCopy("dav", "/", "WebDav", "http://localhost:$silent", "", "", false, RequestParams(), 64)
        assertTrue(runCatching { repository.handleKeystoreFailure(gone.toInfo(), failure) }.isFailure)
    }

    @Test
    fun aCopyWithinTheServerNeverReplacesAnExistingFile() = runBlocking {
        File(served, "a.txt").writeText("first")
        val dav = endpoint()
        fun entry(path: String) = FileSimpleInfo.create(path).copyWith(isDirectory = false, protocol = SourceType.Network, protocolId = dav.getTag())

        // Both places on the same network entry: the server copies the file itself.
        assertTrue(dav.copy(entry("/a.txt"), entry("/b.txt"), task("/a.txt")).getOrThrow())
        assertEquals("first", File(served, "b.txt").readText())

        File(served, "a.txt").writeText("second")
        assertTrue(dav.copy(entry("/a.txt"), entry("/b.txt"), task("/a.txt")).isFailure)
        assertEquals("first", File(served, "b.txt").readText())
    }
}
