package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URI
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.xml.parsers.DocumentBuilderFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink
import org.w3c.dom.Element
import org.xml.sax.SAXException

/**
 * The store of a WebDAV network entry: [config] holds the server's base URL as host, the folder
 * the entry starts at as root path, the sign-in and the WebDAV settings. Paths given to it are
 * relative to that folder and start with "/". [httpClient] is the HTTP client its requests go
 * through; the store factory passes none, and the store makes its own.
 */
class WebDavStorage(private val config: NetworkConnectionConfig, httpClient: OkHttpClient? = null) : RemoteStorage {
    private val settings: WebDavSettings = config.options.webdav

    private val client: OkHttpClient = httpClient ?: OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    private val baseUrl: HttpUrl = config.host.trim().trimEnd('/').toHttpUrl()

    /** The segments of the entry's root folder, below the server's base URL. */
    private val rootSegments: List<String> = segmentsOf(config.rootPath)

    override val capabilities: StorageCapabilities = StorageCapabilities.ALL_ENABLED

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = call {
        val entries = propfind(item.path, 0)
        entries.firstOrNull() ?: throw IOException("No such entry: ${item.path}")
    }

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = call {
        val self = "/" + segmentsOf(p.path).joinToString("/")
        val entries = propfind(p.path, 1).filter { it.path.trimEnd('/').ifEmpty { "/" } != self }
        val filtered = if (filter.isBlank()) entries else entries.filter { it.name.contains(filter, ignoreCase = true) }
        when (sort) {
            "name" -> filtered.sortedBy { it.name.lowercase(Locale.ROOT) }
            "date" -> filtered.sortedByDescending { it.updatedDate }
            "size" -> filtered.sortedByDescending { it.size }
            else -> filtered
        }
    }

    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> = call {
        execute(request(source.path).method("COPY", null).header("Destination", urlOf(target.path).toString())
            .header("Overwrite", "F").build()).use { check(it, "COPY") }
        true
    }

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = call {
        execute(request(source.path).method("MOVE", null).header("Destination", urlOf(target.path).toString())
            .header("Overwrite", "F").build()).use { check(it, "MOVE") }
        true
    }

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> =
        moveItemOverride(source, ItemPath(name, null))

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = call {
        execute(request(p.path, directory).delete().build()).use { check(it, "DELETE") }
        true
    }

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = deleteFileAsync(destination, true)

    override suspend fun createDirectory(path: String): Result<Boolean> = call {
        execute(request(path, true).method("MKCOL", null).build()).use { check(it, "MKCOL") }
        true
    }

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = call {
        execute(request(path.path).put(ByteArray(0).toRequestBody(null)).build()).use { check(it, "PUT") }
        true
    }

    /** Hands the content from [offset] on to [into] as (bytes, count, position) in blocks. */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> = call {
        execute(ranged(toSend.path, offset)).use { response ->
            check(response, "GET")
            val start = if (response.code == 206) offset else 0L
            val stream = response.body?.byteStream() ?: throw IOException("Empty response")
            val buffer = ByteArray(BLOCK_SIZE)
            var position = start
            // A server that ignores the range sends the whole file; the part before the offset is skipped.
            var skip = offset - start
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) break
                var from = 0
                if (skip > 0) {
                    val dropped = minOf(skip, read.toLong()).toInt()
                    skip -= dropped
                    from = dropped
                    position += dropped
                    if (from == read) continue
                }
                val count = read - from
                into.invoke(buffer.copyOfRange(from, read), count, position)
                position += count
            }
        }
        true
    }

    /**
     * Sends [uploadSize] bytes to [path]. [toSend] fills the given buffer from the given offset and
     * answers the number of bytes it wrote; [callback] gets the number of bytes sent so far.
     */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> = call {
        val body = object : RequestBody() {
            override fun contentType(): MediaType = OCTET_STREAM

            override fun contentLength(): Long = uploadSize

            override fun writeTo(sink: BufferedSink) {
                val buffer = ByteArray(BLOCK_SIZE)
                var sent = 0L
                while (sent < uploadSize) {
                    val wanted = minOf(BLOCK_SIZE.toLong(), uploadSize - sent).toInt()
                    val block = if (wanted == BLOCK_SIZE) buffer else ByteArray(wanted)
                    val count = (toSend.invoke(block, sent) as Number).toInt()
                    if (count <= 0) throw IOException("Upload source ended early")
                    sink.write(block, 0, count)
                    sent += count
                    callback.transform(sent)
                }
            }
        }
        execute(request(path.path).put(body).build()).use { check(it, "PUT") }
        true
    }

    /** Uploads the local file [name] to [toSend]; [provider] gets (bytes sent, total). */
    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> = call {
        val file = File(name)
        val total = if (size >= 0L) size else file.length()
        val fileBody = file.asRequestBody(OCTET_STREAM)
        val body = object : RequestBody() {
            override fun contentType(): MediaType = OCTET_STREAM

            override fun contentLength(): Long = file.length()

            override fun writeTo(sink: BufferedSink) {
                file.inputStream().use { input ->
                    val buffer = ByteArray(BLOCK_SIZE)
                    var sent = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        sink.write(buffer, 0, read)
                        sent += read
                        provider.invoke(sent, total)
                    }
                }
            }
        }
        execute(request(toSend.path).put(if (file.length() == 0L) fileBody else body).build()).use { check(it, "PUT") }
        true
    }

    /** Downloads [source] from [offset] on into the local file [name]; [provider] gets (bytes, total). */
    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> = call {
        execute(ranged(source.path, offset)).use { response ->
            check(response, "GET")
            val resumed = response.code == 206 && offset > 0L
            val body = response.body ?: throw IOException("Empty response")
            val start = if (resumed) offset else 0L
            val total = if (body.contentLength() >= 0L) start + body.contentLength() else -1L
            val target = File(name)
            target.parentFile?.mkdirs()
            FileOutputStream(target, resumed).use { output ->
                val stream = body.byteStream()
                val buffer = ByteArray(BLOCK_SIZE)
                var done = start
                while (true) {
                    val read = stream.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    provider.invoke(done, total)
                }
            }
        }
        true
    }

    override suspend fun close2() {
        client.connectionPool.evictAll()
    }

    /** Runs [block] on the IO threads; a failure comes back as a failed result. */
    private suspend fun <T> call(block: () -> T): Result<T> = withContext(Dispatchers.IO) {
        try {
            Result.success(block())
        } catch (e: IOException) {
            Result.failure(e)
        } catch (e: IllegalArgumentException) {
            Result.failure(e)
        } catch (e: SAXException) {
            Result.failure(e)
        }
    }

    private fun execute(request: Request): Response = client.newCall(request).execute()

    private fun check(response: Response, method: String) {
        if (!response.isSuccessful) {
            throw IOException("$method failed: HTTP ${response.code} ${response.message}")
        }
    }

    private fun segmentsOf(path: String): List<String> =
        path.replace('\\', '/').split('/').filter { it.isNotEmpty() }

    /** The URL of [path] below the entry's root; folders end with "/". */
    private fun urlOf(path: String, directory: Boolean = false): HttpUrl {
        val builder = baseUrl.newBuilder()
        for (segment in rootSegments + segmentsOf(path)) {
            builder.addPathSegment(segment)
        }
        if (directory) {
            builder.addPathSegment("")
        }
        return builder.build()
    }

    private fun request(path: String, directory: Boolean = false): Request.Builder {
        val builder = Request.Builder().url(urlOf(path, directory))
        when (settings.authMethod) {
            WebDavAuthMethod.Bearer -> if (settings.token.isNotBlank()) {
                builder.header("Authorization", "Bearer " + settings.token)
            }
            WebDavAuthMethod.Header -> if (settings.headerValue.isNotBlank()) {
                builder.header(settings.headerName.ifBlank { "Authorization" }, settings.headerValue)
            }
            else -> if (config.username.isNotEmpty() || config.password.isNotEmpty()) {
                builder.header("Authorization", Credentials.basic(config.username, config.password))
            }
        }
        for ((key, value) in settings.headers) {
            builder.header(key, value)
        }
        return builder
    }

    private fun ranged(path: String, offset: Long): Request {
        val builder = request(path).get()
        if (offset > 0L) {
            builder.header("Range", "bytes=$offset-")
        }
        return builder.build()
    }

    /** The entries PROPFIND reports for [path] at [depth] (0: the entry, 1: also its children). */
    private fun propfind(path: String, depth: Int): List<NetworkFileEntry> {
        val body = PROPFIND_BODY.toRequestBody(XML)
        val request = request(path, depth > 0).method("PROPFIND", body).header("Depth", depth.toString()).build()
        execute(request).use { response ->
            check(response, "PROPFIND")
            val text = response.body?.string() ?: throw IOException("Empty response")
            return parseMultistatus(text)
        }
    }

    private fun parseMultistatus(text: String): List<NetworkFileEntry> {
        val factory = DocumentBuilderFactory.newInstance()
        factory.isNamespaceAware = true
        val document = factory.newDocumentBuilder().parse(text.byteInputStream())
        val responses = document.getElementsByTagNameNS(DAV, "response")
        val prefix = (baseUrl.pathSegments.filter { it.isNotEmpty() } + rootSegments)
        val entries = ArrayList<NetworkFileEntry>()
        for (i in 0 until responses.length) {
            val element = responses.item(i) as Element
            val href = childText(element, "href") ?: continue
            val hrefPath = try {
                URI(href).rawPath ?: href
            } catch (e: Exception) {
                href
            }
            val segments = hrefPath.split('/').filter { it.isNotEmpty() }
                .map { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }
            // The href names the entry from the server's root; the part up to the entry's root folder is dropped.
            val relative = if (segments.size >= prefix.size && segments.subList(0, prefix.size) == prefix) {
                segments.drop(prefix.size)
            } else {
                segments
            }
            val isDirectory = element.getElementsByTagNameNS(DAV, "collection").length > 0
            val name = relative.lastOrNull() ?: ""
            val size = childText(element, "getcontentlength")?.trim()?.toLongOrNull() ?: 0L
            val modified = childText(element, "getlastmodified")?.let { parseHttpDate(it) } ?: 0L
            val created = childText(element, "creationdate")?.let { parseIsoDate(it) } ?: modified
            entries.add(
                NetworkFileEntry(
                    name, "/" + relative.joinToString("/"), isDirectory, if (isDirectory) 0L else size, created,
                    modified, name.startsWith("."), false, true, null,
                )
            )
        }
        return entries
    }

    private fun childText(element: Element, localName: String): String? {
        val nodes = element.getElementsByTagNameNS(DAV, localName)
        if (nodes.length == 0) return null
        return nodes.item(0).textContent
    }

    private fun parseHttpDate(text: String): Long? = try {
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(text.trim())?.time
    } catch (e: Exception) {
        null
    }

    private fun parseIsoDate(text: String): Long? = try {
        OffsetDateTime.parse(text.trim()).toInstant().toEpochMilli()
    } catch (e: Exception) {
        null
    }

    companion object {
        private const val DAV = "DAV:"
        private const val BLOCK_SIZE = 65536
        private val XML = "application/xml; charset=utf-8".toMediaType()
        private val OCTET_STREAM = "application/octet-stream".toMediaType()
        private const val PROPFIND_BODY = "<?xml version=\"1.0\" encoding=\"utf-8\"?>" +
            "<d:propfind xmlns:d=\"DAV:\"><d:prop><d:resourcetype/><d:getcontentlength/>" +
            "<d:getlastmodified/><d:creationdate/></d:prop></d:propfind>"
    }
}
