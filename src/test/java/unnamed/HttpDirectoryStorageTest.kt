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
class HttpDirectoryStorageTest {
    private val base = Files.createTempDirectory("httpdir").toFile()
    private val served = File(base, "served")
    private val shared = File(served, "pub")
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
        // A real web server on loopback: Apache's generated folder listings of a temp folder, in a
        // session of its own because Apache signals its whole process group when it stops.
        File(shared, "sub").mkdirs()
        File(served, "private").mkdirs()
        val digest = java.security.MessageDigest.getInstance("SHA-1").digest("right horse".toByteArray())
        File(base, "users").writeText("reader:{SHA}" + java.util.Base64.getEncoder().encodeToString(digest) + "\n")
        base.walk().forEach { it.setReadable(true, false); it.setExecutable(true, false) }
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            val conf = File(base, "httpd.conf")
            val modules = listOf("mpm_prefork", "authz_core", "dir", "autoindex", "auth_basic", "authn_core", "authn_file", "authz_user")
                .map { "LoadModule ${it}_module /usr/lib/apache2/modules/mod_$it.so" }
            conf.writeText((modules + listOf(
                "ServerRoot ${base.path}", "ServerName localhost", "Listen 127.0.0.1:$port", "PidFile ${base.path}/httpd.pid",
                "ErrorLog ${base.path}/error.log", "User www-data", "Group www-data", "DocumentRoot ${served.path}",
                // The listing options Debian's Apache ships with: a table of names, dates and sizes.
                "IndexOptions FancyIndexing VersionSort HTMLTable NameWidth=* DescriptionWidth=* Charset=UTF-8",
                "<Directory ${served.path}>", "Options +Indexes", "Require all granted", "</Directory>",
                "<Directory ${served.path}/private>", "AuthType Basic", "AuthName files", "AuthUserFile ${base.path}/users",
                "Require valid-user", "</Directory>",
            )).joinToString("\n"))
            server = ProcessBuilder("setsid", "/usr/sbin/apache2", "-f", conf.path, "-DFOREGROUND")
                .redirectErrorStream(true).redirectOutput(File(base, "out.log")).start()
            if (answers(server, port)) break
        }
        check(server.isAlive) { "web server did not start: " + File(base, "out.log").readText() }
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

    private fun task(path: String) = CacheEntry(JobId.Copy, metadata = mapOf("path" to path)).also {
        GlobalContext.get().get<TaskManager>().add(it)
    }

    @Test
    fun listsTheDirectoryAndCopiesAFileToTheDevice() = runBlocking {
        val bytes = ByteArray(300_000) { (it * 31 % 251).toByte() }
        File(shared, "photo 1.bin").writeBytes(bytes)
        File(shared, "sub/notes.txt").writeText("kept notes")
        shared.walk().forEach { it.setReadable(true, false) }
        // The network entry as the add-entry screen builds it, the directory's URL as its address.
        val web = CrossEndpointCopy("web", "/", "HttpDirectory", "http://127.0.0.1:$port/pub", "", "", false, RequestParams(), 64)

        val listed = web.listChildren("/", null).getOrThrow().sortedBy { it.name }
        assertEquals(listOf("photo 1.bin" to false, "sub" to true), listed.map { it.name to it.isDirectory })
        // The listing gives sizes rounded to a tenth of a kilobyte or to whole kilobytes.
        assertTrue(listed[0].size.toString(), Math.abs(listed[0].size - bytes.size) < 1024)
        // A listed folder opens at the path the listing gave it, its file with its exact size.
        val inner = web.listChildren(listed[1].path, null).getOrThrow()
        assertEquals(listOf(Triple("notes.txt", "/sub/notes.txt", 10L)), inner.map { Triple(it.name, it.path, it.size) })

        val back = File(local, "back.bin")
        val down = web.copy(
            listed[0],
            FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local),
            task(listed[0].path),
        )
        assertTrue(down.toString(), down.getOrThrow())
        assertArrayEquals(bytes, back.readBytes())
    }

    @Test
    fun aSignedInDirectoryOpensWithTheEntrysSignIn() = runBlocking {
        File(served, "private/report.txt").writeText("q3")
        File(served, "private/report.txt").setReadable(true, false)
        // The entry's sign-in fields go to the server as Basic credentials; a wrong password lists nothing.
        fun entry(password: String) =
            CrossEndpointCopy("web", "/", "HttpDirectory", "http://127.0.0.1:$port/private/", "reader", password, false, RequestParams(), 64)
        assertEquals(listOf("report.txt" to 2L), entry("right horse").listChildren("/", null).getOrThrow().map { it.name to it.size })
        assertTrue(entry("wrong horse").listChildren("/", null).isFailure)
    }
}
