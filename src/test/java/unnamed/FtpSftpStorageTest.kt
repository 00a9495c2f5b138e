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
class FtpSftpStorageTest {
    private val base = Files.createTempDirectory("peers").toFile()
    private val served = File(base, "served").apply { mkdirs() }
    private val servers = ArrayList<Process>()
    private lateinit var local: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        ShadowEnvironment.addExternalDir("sdcard")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        local = File(Environment.getExternalStorageDirectory(), "copies").apply { mkdirs() }
        startKoin { modules(module { single { TaskManager() } }) }
    }

    @After
    fun tearDown() {
        servers.forEach { it.destroy(); if (!it.waitFor(30, TimeUnit.SECONDS)) it.destroyForcibly().waitFor() }
        stopKoin()
        base.deleteRecursively()
    }

    /**
     * Starts a real server on a free loopback port and waits until it answers, with room for a slow machine.
     * A port another process takes before the server binds it stops the server at once: it starts again on another.
     */
    private fun serve(vararg command: String, port: (Int) -> List<String>): Int {
        val log = File(base, "${command[0].substringAfterLast('/')}.log")
        for (attempt in 1..3) {
            val free = ServerSocket(0).use { it.localPort }
            val server = ProcessBuilder(listOf(*command) + port(free)).redirectErrorStream(true)
                .redirectOutput(log).start().also { servers.add(it) }
            val deadline = System.currentTimeMillis() + 60_000
            while (server.isAlive && runCatching { Socket("127.0.0.1", free).close() }.isFailure) {
                check(System.currentTimeMillis() < deadline) { "${command[0]} did not answer" }
                Thread.sleep(50)
            }
            if (server.isAlive) return free
        }
        error("${command[0]} did not start: " + log.readText())
    }

    private fun task(path: String) = CacheEntry(JobId.Copy, metadata = mapOf("path" to path)).also {
        GlobalContext.get().get<TaskManager>().add(it)
    }

    /** Up to the server, listed, copied on the server and back down again, through the copy engine. */
    private fun roundTrip(peer: CrossEndpointCopy) = runBlocking {
        val bytes = ByteArray(300_000) { (it * 31 % 251).toByte() }
        val source = File(local, "photo.bin").apply { writeBytes(bytes) }
        fun remote(path: String, size: Long = 0) = FileSimpleInfo.create(path)
            .copyWith(isDirectory = false, size = size, protocol = SourceType.Network, protocolId = peer.getTag())
        val up = peer.copy(FileSimpleInfo.create(source.path).copyWith(isDirectory = false, size = source.length(), protocol = SourceType.Local), remote("/photo.bin"), task(source.path))
        assertTrue(up.toString(), up.getOrThrow())
        assertArrayEquals(bytes, File(served, "photo.bin").readBytes())

        val listed = peer.listChildren("/", null).getOrThrow()
        assertEquals(listOf("photo.bin" to bytes.size.toLong()), listed.map { it.name to it.size })

        assertTrue(peer.copy(remote("/photo.bin"), remote("/copy.bin"), task("/photo.bin")).getOrThrow())
        val back = File(local, "back.bin")
        val down = peer.copy(remote("/copy.bin", bytes.size.toLong()), FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local), task("/copy.bin"))
        assertTrue(down.toString(), down.getOrThrow())
        assertArrayEquals(bytes, back.readBytes())
    }

    @Test
    fun ftpEntrySignsInAndMovesFiles() {
        val port = serve("/usr/bin/python3", "-m", "pyftpdlib", "-i", "127.0.0.1", "-w", "-d", served.path, "-u", "ann", "-P", "s3cret") { listOf("-p", "$it") }
        roundTrip(CrossEndpointCopy("ftp", "/", "FTP", "127.0.0.1:$port", "ann", "s3cret", false, RequestParams(), 64))
        // A wrong password is refused with the app's sign-in message.
        val wrong = CrossEndpointCopy("ftp", "/", "FTP", "127.0.0.1:$port", "ann", "guess", false, RequestParams(), 64)
        assertEquals("FTP login failed", runBlocking { wrong.listChildren("/", null) }.exceptionOrNull()?.message)
    }

    @Test
    fun sftpEntrySignsInWithItsKeyAndMovesFiles() {
        // The user's key, with a passphrase, as pasted into the entry; the server knows its public half.
        val key = File(base, "id")
        ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "horse", "-f", key.path).start().waitFor()
        ProcessBuilder("ssh-keygen", "-q", "-t", "ed25519", "-N", "", "-f", "$base/host").start().waitFor()
        File(base, "sshd.conf").writeText(listOf(
            "ListenAddress 127.0.0.1", "HostKey $base/host", "PidFile $base/sshd.pid", "AuthorizedKeysFile ${key.path}.pub",
            "StrictModes no", "UsePAM no", "PasswordAuthentication no", "Subsystem sftp internal-sftp",
        ).joinToString("\n"))
        // OpenSSH run by root wants its privilege separation folder.
        File("/run/sshd").mkdirs()
        val port = serve("/usr/sbin/sshd", "-D", "-e", "-f", "$base/sshd.conf") { listOf("-p", "$it") }
        val params = RequestParams(sftp = SftpKeySettings(key.readText(), "horse"))
        roundTrip(CrossEndpointCopy("sftp", served.path, "SFTP", "127.0.0.1:$port", System.getProperty("user.name"), "", false, params, 64))
        // The server's key was recorded at the first sign-in: a server that shows another key for that host is refused.
        val known = File(RuntimeEnvironment.getApplication().filesDir, "known_hosts")
        known.writeText(known.readText().replace(File("$base/host.pub").readText().split(" ")[1], File("${key.path}.pub").readText().split(" ")[1]))
        val impostor = CrossEndpointCopy("sftp", served.path, "SFTP", "127.0.0.1:$port", System.getProperty("user.name"), "", false, params, 64)
        assertEquals("Server key did not validate", runBlocking { impostor.listChildren("/", null) }.exceptionOrNull()?.message)
    }
}
