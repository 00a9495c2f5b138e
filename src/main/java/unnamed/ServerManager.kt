package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.OutputStream
import java.net.URLEncoder
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.koin.core.context.GlobalContext

/**
 * The easy file share's server, on the app's HTTP server and open to the local network. It
 * serves the folders and files of the share host's current state (currentState):
 * GET / lists them; GET /files?path=P lists the folder P or sends the file P; PUT /files?path=P
 * stores the request body as the file P when the state, or the share of the browser sending it,
 * allows uploads. P must lie in a shared entry. GET /favicon.ico and POST /upload-request go to the
 * share's route handlers (ShareRouteHandler): the icon, and a browser's request to upload.
 * While the host has a password, every request must carry it (query "password" or header
 * X-Share-Password). Every file sent or received is written to the share history.
 */
class ServerManager : ShareServer {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @Volatile
    private var server: HttpServer? = null

    /** Whether the server is listening. */
    val running: Boolean
        get() = server != null

    override fun isRunning(): Boolean = running

    /** Starts listening on port; a running server is stopped first. */
    @Synchronized
    override fun start(port: Int) {
        stop()
        val started = HttpServer("::", port, null, { request -> handle(request) }, true)
        started.start(scope)
        server = started
    }

    @Synchronized
    override fun stop() {
        server?.stop()
        server = null
    }

    private fun host(): EasyShareHost = GlobalContext.get().get()

    suspend fun handle(request: RawHttpRequest): LinkShareHttpResponse {
        val host = host()
        val password = host.passwordFlow.value as String
        if (password.isNotEmpty()) {
            val given = request.queryParameters["password"]?.firstOrNull() ?: request.getHeader("X-Share-Password")
            if (given != password) return text(401, "Unauthorized")
        }
        val state = host.currentState()
        val roots = state.folders.map { File(it.path) }
        return when (request.path.trimEnd('/')) {
            "" -> if (request.method == "GET") json(listing(roots)) else text(405, "Method Not Allowed")
            "/files" -> {
                val path = request.queryParameters["path"]?.firstOrNull() ?: return text(400, "Bad Request")
                val file = File(path)
                if (!isShared(file, roots)) return text(404, "Not Found")
                when (request.method) {
                    "GET" -> withContext(Dispatchers.IO) { get(file, request) }
                    "PUT" -> withContext(Dispatchers.IO) { put(state.allowUpload || uploadAllowed(host, request), file, request) }
                    else -> text(405, "Method Not Allowed")
                }
            }
            "/favicon.ico" -> route(0, request, state.allowUpload)
            "/upload-request" -> if (request.method == "POST") route(1, request, state.allowUpload) else text(405, "Method Not Allowed")
            else -> text(404, "Not Found")
        }
    }

    private val routes by lazy { ComposeResourceLoader(host(), MutableStateFlow(AppState(MutableStateFlow(null)))) }

    /**
     * Runs the share route handler of the given variant (0 the favicon, 1 a link share's upload
     * request); its context holds the request and whether the share already allows uploads.
     */
    private suspend fun route(variant: Int, request: RawHttpRequest, allowUpload: Boolean): LinkShareHttpResponse {
        val context = KeyedValueStore(request)
        context.put(CookieUtils.limitKey, LimitState(allowUpload))
        val handler = ShareRouteHandler(routes, null, variant)
        return suspendCoroutineUninterceptedOrReturn<Any?> { c -> handler.invoke(context, c) } as LinkShareHttpResponse
    }

    /** Whether the share of the browser sending the request lets it upload (its upload request was allowed). */
    private fun uploadAllowed(host: EasyShareHost, request: RawHttpRequest): Boolean =
        ComposeResourceLoader.parseUserAgent(request)?.let { host.findShare(it.id)?.allowUpload } == true

    private fun get(file: File, request: RawHttpRequest): LinkShareHttpResponse {
        if (file.isDirectory) return json(listing(file.listFiles()?.sortedBy { it.name }.orEmpty()))
        if (!file.isFile) return text(404, "Not Found")
        record(file.name, file.absolutePath, file.length(), true, request)
        val headers = listOf(
            HttpHeader("Content-Type", "application/octet-stream"),
            HttpHeader("Content-Disposition", "attachment; filename*=UTF-8''" + URLEncoder.encode(file.name, "UTF-8").replace("+", "%20")),
        )
        return LinkShareHttpResponse(200, "OK", headers, FileBody(file))
    }

    private fun put(allowUpload: Boolean, file: File, request: RawHttpRequest): LinkShareHttpResponse {
        if (!allowUpload) return text(403, "Forbidden")
        if (file.isDirectory || file.parentFile?.isDirectory != true) return text(409, "Conflict")
        file.writeBytes(request.body)
        record(file.name, file.absolutePath, file.length(), false, request)
        return text(201, "Created")
    }

    /** Whether file is a shared entry or lies inside a shared folder. */
    private fun isShared(file: File, roots: List<File>): Boolean {
        val path = file.canonicalPath
        return roots.any {
            val root = it.canonicalPath
            path == root || (it.isDirectory && path.startsWith(root.trimEnd(File.separatorChar) + File.separator))
        }
    }

    private fun listing(files: List<File>): String = buildJsonArray {
        for (file in files) {
            add(buildJsonObject {
                put("name", file.name)
                put("path", file.absolutePath)
                put("directory", file.isDirectory)
                put("size", if (file.isFile) file.length() else 0L)
                put("modified", file.lastModified())
            })
        }
    }.toString()

    /** Writes one file sent (outgoing) or received to the share history. */
    private fun record(name: String, path: String, size: Long, outgoing: Boolean, request: RawHttpRequest) {
        val peer = request.remoteHost.orEmpty()
        val self = Platform.current
        val entry = if (outgoing) {
            ShareHistoryEntry(name, path, size, false, "", self.name, self, peer, peer, Platform.JS, true, SubmissionStatus.COMPLETED, "", "")
        } else {
            ShareHistoryEntry(name, path, size, false, peer, peer, Platform.JS, "", self.name, self, false, SubmissionStatus.COMPLETED, "", "")
        }
        GlobalContext.get().get<ShareHistoryStore>().saveEntry(entry)
    }

    private fun json(body: String): LinkShareHttpResponse =
        LinkShareHttpResponse.create(200, body.encodeToByteArray(), listOf(HttpHeader("Content-Type", "application/json; charset=utf-8")))

    private fun text(status: Int, body: String): LinkShareHttpResponse =
        LinkShareHttpResponse.create(status, body.encodeToByteArray(), listOf(HttpHeader("Content-Type", "text/plain; charset=utf-8")))

    /** A file sent as it is read. */
    private class FileBody(private val file: File) : HttpBody() {
        override val contentLength: Long? = file.length()

        override suspend fun writeTo(out: OutputStream) {
            withContext(Dispatchers.IO) { FileInputStream(file).use { it.copyTo(out) } }
        }
    }
}
