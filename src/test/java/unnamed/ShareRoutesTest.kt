package unnamed

import android.app.AppOpsManager
import android.os.Environment
import com.teldalor.HostRunner
import com.teldalor.ui.screen.ScreenHost
import java.io.File
import java.net.HttpURLConnection
import java.net.ServerSocket
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(HostRunner::class)
@Config(application = android.app.Application::class)
class ShareRoutesTest {
    private lateinit var host: EasyShareHost
    private lateinit var folder: File
    private var port = 0
    private val browser = "Mozilla/5.0 (X11; Linux x86_64; rv:128.0) Gecko/20100101 Firefox/128.0"

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ScreenHost.start(Module.main.module)
        // A shared folder, auto-start on, uploads off, a free port: the easy file share as its settings screen stores it.
        folder = File(Environment.getExternalStorageDirectory(), "Shared").apply { mkdirs() }
        port = ServerSocket(0).use { it.localPort }
        val settings = GlobalContext.get().get<AppSettings>()
        settings.setSharePaths(listOf(folder.absolutePath))
        settings.setAutoStart(true)
        settings.setEasyFilePort(port)
        host = GlobalContext.get().get()
        assertTrue(runBlocking { host.refreshSettings() })
        host.server().start(ShareSettings.getPort())
    }

    @After
    fun stop() {
        host.server().stop()
        ScreenHost.stop()
    }

    private fun call(method: String, query: String, body: ByteArray? = null, etag: String? = null): Triple<Int, String, HttpURLConnection> {
        val connection = URL("http://127.0.0.1:$port$query").openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("User-Agent", browser)
        etag?.let { connection.setRequestProperty("If-None-Match", it) }
        if (body != null) {
            connection.doOutput = true
            connection.outputStream.use { it.write(body) }
        }
        val status = connection.responseCode
        val text = (if (status < 400) connection.inputStream else connection.errorStream)?.use { String(it.readBytes()) }.orEmpty()
        return Triple(status, text, connection)
    }

    private fun uploadRequests() = host.getHttpClient().requests.filter { it.metadata["request_kind"] == "LinkShareUpload" }

    /** A browser with a share asks to upload: it is queued and notified once, and once allowed its file is stored. */
    @Test
    fun uploadRequestIsQueuedNotifiedAndAllowed() {
        // Without a share for this browser the request is refused.
        assertEquals(403, call("POST", "/upload-request", ByteArray(0)).first)
        // The browser's device gets a share without uploads, as the file share screen adds one.
        val device = ComposeResourceLoader.parseUserAgent(
            RawHttpRequest("POST", "/", "HTTP/1.1", emptyMap(), mapOf("user-agent" to browser), ByteArray(0), null, "127.0.0.1"),
        )!!
        EasyShareHost.addShareWithDefaults(host, device, true, false, host.shareItemsCopy.toList(), null, 80)
        val path = "/files?path=" + URLEncoder.encode(File(folder, "up.txt").absolutePath, "UTF-8")
        assertEquals(403, call("PUT", path, "hello".toByteArray()).first)
        assertEquals(202 to ErrorMessages.ACCEPTED_DEFAULT, call("POST", "/upload-request", ByteArray(0)).let { it.first to it.second })
        assertEquals(listOf(device.id), host.pendingShares.map { it.id })
        assertEquals(listOf(device.id), uploadRequests().map { it.metadata["device_id"] })
        // Asked again while pending: no second request.
        assertEquals(202 to ErrorMessages.PENDING_DEFAULT, call("POST", "/upload-request", ByteArray(0)).let { it.first to it.second })
        assertEquals(1, uploadRequests().size)
        // The user allows it: the request leaves the queue and the browser may upload.
        host.resetShare(device.id)
        assertTrue(host.pendingShares.isEmpty() && uploadRequests().isEmpty())
        assertEquals(200, call("POST", "/upload-request", ByteArray(0)).first)
        assertEquals(201, call("PUT", path, "hello".toByteArray()).first)
        assertEquals("hello", File(folder, "up.txt").readText())
    }

    /** A request whose path cannot be decoded fails alone: the server still answers the next one. */
    @Test
    fun aMalformedRequestLeavesTheServerServing() {
        java.net.Socket("127.0.0.1", port).use {
            it.getOutputStream().write("GET /%zz HTTP/1.1\r\nHost: x\r\n\r\n".toByteArray())
            it.getInputStream().read()
        }
        val connection = URL("http://127.0.0.1:$port/favicon.ico").openConnection() as HttpURLConnection
        connection.readTimeout = 5_000
        assertEquals(200, connection.responseCode)
    }

    /** The favicon is the folder icon in the theme's colors, and a client holding its tag gets 304. */
    @Test
    fun faviconAnswersAndIsCached() {
        val (status, svg, connection) = call("GET", "/favicon.ico")
        assertEquals(200, status)
        assertEquals("image/svg+xml", connection.getHeaderField("Content-Type"))
        val light = ComposeResourceLoader.toCssColor(DefaultThemeColors.LIGHT.value)
        assertTrue(svg.startsWith("<svg") && svg.contains("path{fill:$light;}") && svg.contains("<path d=\"M160-160"))
        val etag = connection.getHeaderField("ETag")
        assertEquals("favicon_${light}_" + ComposeResourceLoader.toCssColor(DefaultThemeColors.DARK.value), etag)
        assertEquals(304, call("GET", "/favicon.ico", etag = etag).first)
    }
}
