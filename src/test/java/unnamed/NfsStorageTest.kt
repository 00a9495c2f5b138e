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
class NfsStorageTest {
    private val base = Files.createTempDirectory("nfs").toFile()
    private val served = File(base, "served").apply { mkdirs() }
    private val servers = ArrayList<Process>()
    private lateinit var local: File
    private var port = 0
    private var mountPort = 0

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        local = File(Environment.getExternalStorageDirectory(), "copies").apply { mkdirs() }
        startKoin { modules(module { single { TaskManager() } }) }
        // A real NFS 3 and 4 peer on loopback: NFS-Ganesha exporting a temp folder (pseudo path /files); it registers with the
        // portmapper as it starts, and stops if the portmapper does not answer yet.
        if (runCatching { Socket("127.0.0.1", 111).close() }.isFailure) {
            val portmapper = start("/usr/sbin/rpcbind", "-f")
            check(ready(portmapper) { runCatching { Socket("127.0.0.1", 111).close() }.isSuccess }) { "portmapper did not start" }
        }
        // A port another process takes before the server binds it stops the server at once: it starts again on others.
        val log = File(base, "ganesha.log")
        for (attempt in 1..3) {
            // Both ports held at once, so that they differ.
            ServerSocket(0).use { nfs -> ServerSocket(0).use { mount -> port = nfs.localPort; mountPort = mount.localPort } }
            File(base, "ganesha.conf").writeText("""
                NFS_CORE_PARAM { Bind_addr = 127.0.0.1; NFS_Port = $port; MNT_Port = $mountPort; Enable_NLM = false;
                    Enable_RQUOTA = false; Enable_UDP = false; Protocols = 3, 4; }
                NFSV4 { Graceless = true; RecoveryRoot = $base/recovery; }
                EXPORT { Export_Id = 1; Path = ${served.path}; Pseudo = /files; Access_Type = RW; Squash = No_Root_Squash;
                    Protocols = 3, 4; Transports = TCP; SecType = sys; FSAL { Name = VFS; } }
            """.trimIndent())
            log.delete()
            val nfs = start("/usr/bin/ganesha.nfsd", "-F", "-f", "$base/ganesha.conf", "-L", log.path, "-p", "$base/ganesha.pid")
            // Its log tells when its ports are bound and its programs registered with the portmapper.
            if (ready(nfs) { log.exists() && "NFS SERVER INITIALIZED" in log.readText() && runCatching { Socket("127.0.0.1", port).close() }.isSuccess }) break
        }
        check(servers.last().isAlive) { "NFS server did not start: " + log.takeIf { it.exists() }?.readText() }
    }

    private fun start(vararg command: String): Process =
        ProcessBuilder(*command).redirectErrorStream(true).redirectOutput(File(base, "${command[0].substringAfterLast('/')}.out")).start()
            .also { servers.add(it) }

    /** Waits, with room for a slow machine, until [done]; false if [server] stopped first. */
    private fun ready(server: Process, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 60_000
        while (!done()) {
            if (!server.isAlive) return false
            check(System.currentTimeMillis() < deadline) { "server did not get ready" }
            Thread.sleep(50)
        }
        return true
    }

    @After
    fun tearDown() {
        servers.reversed().forEach { it.destroy(); if (!it.waitFor(5, TimeUnit.SECONDS)) it.destroyForcibly().waitFor() }
        stopKoin()
        base.deleteRecursively()
    }

    /** An NFS 3 network entry: server, export, AUTH_SYS ids (root) and mount port (0 asks the portmapper). */
    private fun endpoint(export: String = served.path, mount: Int = 0) = CrossEndpointCopy("nfs", "/", "NFS", "127.0.0.1:$port", "",
        "", false, RequestParams(nfs = NfsMountParams(3, export, 0, 0, emptyList(), mount)), 64)

    private fun task(path: String) = CacheEntry(JobId.Copy, metadata = mapOf("path" to path)).also { GlobalContext.get().get<TaskManager>().add(it) }

    private fun CrossEndpointCopy.entry(path: String, size: Long = 0L) =
        FileSimpleInfo.create(path).copyWith(isDirectory = false, size = size, protocol = SourceType.Network, protocolId = getTag())

    private fun localEntry(file: File) = FileSimpleInfo.create(file.path).copyWith(isDirectory = false, size = file.length(), protocol = SourceType.Local)

    @Test
    fun copiesALocalFileToTheExportListsItAndCopiesItBack() = runBlocking {
        val bytes = ByteArray(300_000) { (it * 31 % 251).toByte() }
        val source = File(local, "photo.bin").apply { writeBytes(bytes) }
        val nfs = endpoint()
        val up = nfs.copy(localEntry(source), nfs.entry("/photo.bin"), task(source.path))
        assertTrue(up.toString(), up.getOrThrow())
        assertArrayEquals(bytes, File(served, "photo.bin").readBytes())

        val listed = nfs.listChildren("/", null).getOrThrow()
        assertEquals(listOf("photo.bin" to bytes.size.toLong()), listed.map { it.name to it.size })
        val back = File(local, "back.bin")
        val down = nfs.copy(nfs.entry("/photo.bin", bytes.size.toLong()), localEntry(back), task("/photo.bin"))
        assertTrue(down.toString(), down.getOrThrow())
        assertArrayEquals(bytes, back.readBytes())
    }

    @Test
    fun anNfs4EntryListsTheExportAndCopiesAFileBothWays() = runBlocking {
        File(served, "notes.txt").writeText("kept")
        val bytes = ByteArray(200_000) { (it * 7 % 253).toByte() }
        val source = File(local, "v4.bin").apply { writeBytes(bytes) }
        // The default NFS settings (version 4), the export named by its pseudo path.
        val nfs = CrossEndpointCopy("nfs", "/", "NFS", "127.0.0.1:$port", "", "", false, RequestParams(nfs = NfsMountParams(export = "/files")), 64)
        val up = nfs.copy(localEntry(source), nfs.entry("/v4.bin"), task(source.path))
        assertTrue(up.toString(), up.getOrThrow())
        assertArrayEquals(bytes, File(served, "v4.bin").readBytes())
        val listed = nfs.listChildren("/", null).getOrThrow().map { it.name to it.size }.sortedBy { it.first }
        assertEquals(listOf("notes.txt" to 4L, "v4.bin" to bytes.size.toLong()), listed)
        val back = File(local, "v4back.bin")
        val down = nfs.copy(nfs.entry("/v4.bin", bytes.size.toLong()), localEntry(back), task("/v4.bin"))
        assertTrue(down.toString(), down.getOrThrow())
        assertArrayEquals(bytes, back.readBytes())
    }

    @Test
    fun aShorterCopyLeavesNoTailAndAnUnknownExportIsRefused() = runBlocking {
        File(served, "notes.txt").writeText("a much longer old text")
        val source = File(local, "notes.txt").apply { writeText("new") }
        // The mount port given in the entry: no portmapper lookup.
        val nfs = endpoint(mount = mountPort)
        val up = nfs.copy(localEntry(source), nfs.entry("/notes.txt"), task(source.path))
        assertTrue(up.toString(), up.getOrThrow())
        assertEquals("new", File(served, "notes.txt").readText())
        assertEquals("NFS error 13 in v3 mount", endpoint("$base/elsewhere").listChildren("/", null).exceptionOrNull()?.message)
    }
}
