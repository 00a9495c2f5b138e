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
class SmbStorageTest {
    private val base = Files.createTempDirectory("smb").toFile()
    private val served = File(base, "files")
    private val user = System.getProperty("user.name")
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
        // A real SMB peer on loopback: Samba serving a temp folder as share "files" to a user of its own password list.
        listOf("files", "lock", "state", "cache", "private", "run").forEach { File(base, it).mkdirs() }
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            val b = base.path
            val conf = File(base, "smb.conf")
            conf.writeText(listOf(
                "[global]", "smb ports = $port", "interfaces = 127.0.0.1", "bind interfaces only = yes", "disable netbios = yes",
                "server role = standalone server", "lock directory = $b/lock", "state directory = $b/state",
                "cache directory = $b/cache", "private dir = $b/private", "pid directory = $b/run", "ncalrpc dir = $b/run/ncalrpc",
                "log file = $b/log.smbd", "passdb backend = tdbsam:$b/private/passdb.tdb", "load printers = no",
                "printcap name = /dev/null", "disable spoolss = yes", "[files]", "path = ${served.path}", "read only = no",
            ).joinToString("\n"))
            val add = ProcessBuilder("smbpasswd", "-c", conf.path, "-s", "-a", user).redirectErrorStream(true).start()
            add.outputStream.use { it.write("horse battery\nhorse battery\n".toByteArray()) }
            assertEquals(0, add.waitFor())
            server = ProcessBuilder("setsid", "/usr/sbin/smbd", "--foreground", "--no-process-group", "-s", conf.path)
                .redirectErrorStream(true).redirectOutput(File(base, "out.log")).start()
            if (answers(server, port)) break
        }
        check(server.isAlive) { "SMB server did not start: " + File(base, "log.smbd").takeIf { it.exists() }?.readText() }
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

    /** The network entry as the add-entry screen builds it for an SMB server and share. */
    private fun endpoint(password: String = "horse battery") = CrossEndpointCopy("smb", "\\", "SMB", "127.0.0.1:$port", user,
        password, false, RequestParams(null, null, SmbSettings("files", ""), null, null, null, 251), 64)

    private fun task(path: String) = CacheEntry(JobId.Copy, metadata = mapOf("path" to path)).also { GlobalContext.get().get<TaskManager>().add(it) }

    private fun CrossEndpointCopy.entry(path: String, size: Long = 0L, directory: Boolean = false) =
        FileSimpleInfo.create(path).copyWith(isDirectory = directory, size = size, protocol = SourceType.Network, protocolId = getTag())

    @Test
    fun copiesALocalFileToTheShareListsItAndCopiesItBack() = runBlocking {
        val bytes = ByteArray(300_000) { (it * 31 % 251).toByte() }
        val source = File(local, "photo.bin").apply { writeBytes(bytes) }
        val smb = endpoint()
        val up = FileSimpleInfo.create(source.path).copyWith(isDirectory = false, size = source.length(), protocol = SourceType.Local)
        assertTrue(smb.copy(up, smb.entry("\\photo.bin"), task(source.path)).getOrThrow())
        assertArrayEquals(bytes, File(served, "photo.bin").readBytes())

        val listed = smb.listDirectory(smb.entry("\\", directory = true)).getOrThrow()
        assertEquals(listOf("\\photo.bin" to 300_000L), listed.map { it.path to it.size })
        val back = File(local, "back.bin")
        val down = FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local)
        assertTrue(smb.copy(smb.entry("\\photo.bin", bytes.size.toLong()), down, task("\\photo.bin")).getOrThrow())
        assertArrayEquals(bytes, back.readBytes())
        smb.awaitCoroutine()
    }

    @Test
    fun aCopyOnTheShareNeverReplacesAFileAndAWrongPasswordIsRefused() = runBlocking {
        File(served, "a.txt").writeText("first")
        val smb = endpoint()
        // Both places on the same network entry: the server copies the file itself.
        assertTrue(smb.copy(smb.entry("\\a.txt"), smb.entry("\\b.txt"), task("\\a.txt")).getOrThrow())
        assertEquals("first", File(served, "b.txt").readText())
        File(served, "a.txt").writeText("second")
        assertTrue(smb.copy(smb.entry("\\a.txt"), smb.entry("\\b.txt"), task("\\a.txt")).isFailure)
        assertEquals("first", File(served, "b.txt").readText())
        assertTrue(endpoint("wrong horse").listDirectory(smb.entry("\\", directory = true)).isFailure)
        smb.awaitCoroutine()
    }
}
