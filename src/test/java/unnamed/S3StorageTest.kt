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
class S3StorageTest {
    private val base = Files.createTempDirectory("s3").toFile()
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
        // A real S3 peer on loopback: S3Proxy over a temp folder (the build copies its jar to
        // target/s3proxy), which checks each request's Signature Version 4 against its key pair.
        // A port another process takes before the server binds it stops the server at once: it starts again on another.
        for (attempt in 1..3) {
            port = ServerSocket(0).use { it.localPort }
            File(base, "data/photos").mkdirs()
            File(base, "s3proxy.conf").writeText(listOf(
                "s3proxy.endpoint=http://127.0.0.1:$port", "s3proxy.authorization=aws-v2-or-v4",
                "s3proxy.identity=reader", "s3proxy.credential=right horse", "jclouds.provider=filesystem",
                "jclouds.filesystem.basedir=${base.path}/data",
            ).joinToString("\n"))
            val java = File(System.getProperty("java.home"), "bin/java").path
            server = ProcessBuilder(java, "-jar", File("target/s3proxy/s3proxy.jar").absolutePath, "--properties", "${base.path}/s3proxy.conf")
                .redirectErrorStream(true).redirectOutput(File(base, "out.log")).start()
            if (answers(server, port)) break
        }
        check(server.isAlive) { "S3 server did not start: " + File(base, "out.log").readText() }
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

    /** The network entry as the edit screen saves it: the parsed endpoint URL, the key pair as sign-in, the S3 settings. */
    private fun endpoint(secret: String = "right horse"): CrossEndpointCopy {
        val address = AddressParser.parseUrl("http://127.0.0.1:$port")
        val params = RequestParams.copyWith(
            RequestParams(), null, null, null, null, S3DriveExtras("photos", "us-east-1", address.url, "", true), null, null, null, 111,
        )
        return CrossEndpointCopy("s3", "/", "S3", address.url, "reader", secret, false, params, 64)
    }

    private fun task(path: String) = CacheEntry(JobId.Copy, metadata = mapOf("path" to path)).also {
        GlobalContext.get().get<TaskManager>().add(it)
    }

    @Test
    fun copiesALocalFileIntoABucketFolderListsItAndCopiesItBack() = runBlocking {
        val bytes = ByteArray(300_000) { (it * 31 % 251).toByte() }
        val source = File(local, "photo 1.bin").apply { writeBytes(bytes) }
        val s3 = endpoint()
        assertTrue(s3.getStore().createDirectory("/trip").getOrThrow())

        // Local to network, as a sync run hands a file of its plan to the copy engine.
        val up = s3.copy(
            FileSimpleInfo.create(source.path).copyWith(isDirectory = false, size = source.length(), protocol = SourceType.Local),
            FileSimpleInfo.create("/trip/photo 1.bin").copyWith(protocol = SourceType.Network, protocolId = s3.getTag()),
            task(source.path),
        )
        assertTrue(up.toString(), up.getOrThrow())

        // The bucket root shows the folder; the folder shows the file with its size.
        assertEquals(listOf("trip" to true), s3.listChildren("/", null).getOrThrow().map { it.name to it.isDirectory })
        val inner = s3.listChildren("/trip", null).getOrThrow()
        assertEquals(listOf(Triple("photo 1.bin", "/trip/photo 1.bin", bytes.size.toLong())), inner.map { Triple(it.name, it.path, it.size) })

        // Network to local, into a file the device storage does not have yet.
        val back = File(local, "back.bin")
        val down = s3.copy(
            FileSimpleInfo.create("/trip/photo 1.bin").copyWith(isDirectory = false, size = bytes.size.toLong(), protocol = SourceType.Network, protocolId = s3.getTag()),
            FileSimpleInfo.create(back.path).copyWith(protocol = SourceType.Local),
            task("/trip/photo 1.bin"),
        )
        assertTrue(down.toString(), down.getOrThrow())
        assertArrayEquals(bytes, back.readBytes())
    }

    @Test
    fun aWrongSecretKeyListsNothing() = runBlocking {
        // The signature made with another secret does not match the server's: the listing fails.
        assertTrue(endpoint("wrong horse").listChildren("/", null).isFailure)
    }
}
