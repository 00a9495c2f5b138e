package unnamed

import android.Manifest
import android.os.Environment
import com.teldalor.HostRunner
import java.io.File
import java.net.ServerSocket
import java.net.Socket
import java.nio.file.Files
import java.security.MessageDigest
import java.util.Base64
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
class CloudStorageTest {
    private val base = Files.createTempDirectory("cloud").toFile()
    private val served = File(base, "served")
    // The folder the Nextcloud files API of user "alice" answers for.
    private val files = File(served, "remote.php/dav/files/alice")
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
        // Apache's mod_dav on loopback serving a temp folder at the files API's path, open only to alice's login name and app password.
        File(files, "docs").mkdirs()
        File(files, "docs/a.txt").writeText("hello")
        val hash = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1").digest("app pass".toByteArray()))
        File(base, "users").writeText("alice@example.org:{SHA}$hash\n")
        base.walk().forEach { it.setReadable(true, false); it.setWritable(true, false); it.setExecutable(true, false) }
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            val conf = File(base, "httpd.conf")
            val modules = listOf("mpm_prefork", "authz_core", "authz_user", "authn_core", "authn_file", "auth_basic", "dav", "dav_fs")
                .map { "LoadModule ${it}_module /usr/lib/apache2/modules/mod_$it.so" }
            conf.writeText((modules + listOf(
                "ServerRoot ${base.path}", "ServerName localhost", "Listen 127.0.0.1:$port", "PidFile ${base.path}/httpd.pid",
                "ErrorLog ${base.path}/error.log", "User www-data", "Group www-data", "DavLockDB ${base.path}/davlock",
                "DocumentRoot ${served.path}", "<Directory ${served.path}>", "Dav On", "AuthType Basic", "AuthName files",
                "AuthUserFile ${base.path}/users", "Require valid-user", "</Directory>",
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

    /** A Nextcloud entry: the server, and the signed-in account in its cloud details. */
    private fun nextcloud(account: String, server: String = "http://localhost:$port") = CrossEndpointCopy("nc", "/", "Nextcloud", server, "", "", false,
        RequestParams(extras = CloudDriveExtras(account, "", "", "", false, false)), 64)

    private fun task(path: String) = CacheEntry(JobId.Copy, metadata = mapOf("path" to path)).also { GlobalContext.get().get<TaskManager>().add(it) }

    private fun CrossEndpointCopy.entry(path: String, size: Long = 0L, directory: Boolean = false) =
        FileSimpleInfo.create(path).copyWith(isDirectory = directory, size = size, protocol = SourceType.Network, protocolId = getTag())

    @Test
    fun aNextcloudEntryListsAndCopiesThroughItsFilesApi() = runBlocking {
        // The account a finished login flow records in the app's account store: the user id the server
        // reports, the login name and app password it hands out, and the server the flow ran on.
        StorageAccountManager.accounts.saveAccount(
            AccountInfo("account-0123456789", CloudProvider.Nextcloud, "alice", "alice@example.org", "http://localhost:$port",
                accessToken = "app pass", tokenExpiry = Long.MAX_VALUE),
        )
        val nc = nextcloud("account-0123456789")
        assertEquals(listOf("/docs/a.txt" to 5L), nc.listDirectory(nc.entry("/docs", directory = true)).getOrThrow().map { it.path to it.size })

        val bytes = ByteArray(200_000) { (it * 7 % 253).toByte() }
        val source = File(local, "photo.bin").apply { writeBytes(bytes) }
        val up = FileSimpleInfo.create(source.path).copyWith(isDirectory = false, size = source.length(), protocol = SourceType.Local)
        assertTrue(nc.copy(up, nc.entry("/docs/photo.bin"), task(source.path)).getOrThrow())
        assertArrayEquals(bytes, File(files, "docs/photo.bin").readBytes())

        val back = File(local, "back.txt")
        val down = FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local)
        assertTrue(nc.copy(nc.entry("/docs/a.txt", 5L), down, task("/docs/a.txt")).getOrThrow())
        assertEquals("hello", back.readText())
        // An entry whose account never signed in reaches nothing.
        assertTrue(nextcloud("account-unknown-000").listDirectory(nc.entry("/", directory = true)).isFailure)
        // Nor does an entry naming the account on another server: its app password stays with its own server.
        assertTrue(nextcloud("account-0123456789", "http://127.0.0.1:$port").listDirectory(nc.entry("/", directory = true)).isFailure)
    }

    @Test
    fun eachKindGetsItsStoreAndOthersTheUnsupportedMessage() {
        // An NFS entry's server is a host (or an nfs:// address); its store checks it when made.
        fun store(protocol: String) = RemoteStorage(NetworkConnectionConfig(protocol, if (protocol == "NFS") "localhost" else "http://localhost", "", "", "/", RequestParams(), ""))
        assertEquals(
            listOf(WebDavStorage::class, SuspendResultOwner::class, SftpStorage::class, SmbFileSystem::class, NfsClient::class, NextcloudFileSystem::class),
            listOf("WebDav", "FTP", "SFTP", "SMB", "NFS", "Nextcloud").map { store(it)::class },
        )
        val failure = runBlocking { store("webdav").listDirectoryAsync(ItemPath("/", null), "", "") }
        assertEquals("Unsupported storage: webdav", failure.exceptionOrNull()?.message)
    }
}
