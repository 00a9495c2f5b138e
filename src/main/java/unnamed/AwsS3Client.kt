package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.OutgoingContent
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.CancellationException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The store of an S3 network entry: [config] holds the endpoint URL as host, the access key id and
 * secret as sign-in, and the bucket, region, session token and addressing in its S3 settings. Paths
 * given to it are keys of the bucket with a leading "/"; a folder is the key prefix ending in "/".
 * Every request is signed with AWS Signature Version 4.
 */
class AwsS3Client(private val config: NetworkConnectionConfig) : RemoteStorage {
    private val settings: S3DriveExtras = config.options.s3

    // The client manages (and closes) its own engine.
    private val client: HttpClient = HttpClient(StorageHttpEngine) {
        engine { EngineSetup.applyTo(this) }
        expectSuccess = false
    }

    private val endpoint: Url = Url(config.host.trim().trimEnd('/'))

    override val capabilities: StorageCapabilities = StorageCapabilities.ALL_ENABLED

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = call {
        val key = toObjectKey(item.path, false)
        val name = key.substringAfterLast('/')
        if (key.isEmpty()) {
            return@call NetworkFileEntry(name, "/", true, 0L, 0L, 0L, false, false, true, null)
        }
        val response = sendRequest(HttpMethod.Head, key, emptyMap())
        if (response.status.isSuccess()) {
            val modified = response.headers["Last-Modified"]?.let { parseHttpDate(it) } ?: 0L
            val size = response.headers["Content-Length"]?.toLongOrNull() ?: 0L
            return@call NetworkFileEntry(name, "/$key", false, size, modified, modified, name.startsWith("."), false, true, null)
        }
        if (response.status != HttpStatusCode.NotFound) {
            toFailure<Unit>("HEAD failed", response).getOrThrow()
        }
        // No object under the key: it is a folder when some key lies below it.
        val listed = sendRequest(HttpMethod.Get, null, mapOf("list-type" to "2", "prefix" to "$key/", "max-keys" to "1"))
        if (!listed.status.isSuccess()) {
            toFailure<Unit>("List failed", listed).getOrThrow()
        }
        val page = parseListPage(listed.bodyAsText(Charsets.UTF_8))
        if (page.objects.isEmpty() && page.prefixes.isEmpty()) {
            throw IOException("No such entry: ${item.path}")
        }
        NetworkFileEntry(name, "/$key", true, 0L, 0L, 0L, name.startsWith("."), false, true, null)
    }

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = try {
        val prefix = toObjectKey(p.path, true)
        S3DirectoryListing.list(prefix, this, p.path, toRemotePath(p.path)).map { entries ->
            if (filter.isBlank()) entries else entries.filter { it.name.contains(filter, ignoreCase = true) }
        }
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: Exception) {
        Result.failure(error)
    }

    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> =
        copyObject(source.path, target.path)

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> {
        val copied = copyObject(source.path, target.path)
        if (copied.isFailure) return copied
        return deleteFileAsync(source, false)
    }

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> =
        moveItemOverride(source, ItemPath(name, null))

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> {
        if (directory) return deleteDirectoryAsync(p)
        return call {
            val response = sendRequest(HttpMethod.Delete, toObjectKey(p.path, false), emptyMap())
            if (!response.status.isSuccess()) toFailure<Unit>("DELETE failed", response).getOrThrow()
            true
        }
    }

    /** Deletes the folder's own marker key; a folder that still holds entries is not deleted. */
    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> {
        val objectKey = toObjectKey(destination.path, true)
        val listing = listDirectoryAsync(ItemPath("/$objectKey", null), "", "")
        val error = listing.exceptionOrNull()
        if (error != null) return Result.failure(error)
        if (listing.getOrThrow().isNotEmpty()) return Result.failure(IllegalStateException("Directory is not empty"))
        return call {
            val response = sendRequest(HttpMethod.Delete, objectKey, emptyMap())
            if (!response.status.isSuccess()) toFailure<Unit>("DELETE failed", response).getOrThrow()
            true
        }
    }

    /** A folder is an empty object whose key ends in "/". */
    override suspend fun createDirectory(path: String): Result<Boolean> = transferEmpty(toObjectKey(path, true))

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = transferEmpty(toObjectKey(path.path, false))

    /** Hands the content from [offset] on to [into] as (bytes, count, position) in blocks. */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> =
        readObject(toSend.path, offset) { response, start ->
            val channel = response.bodyAsChannel()
            val buffer = ByteArray(BLOCK_SIZE)
            var position = start
            // A server that ignores the range sends the whole object; the part before the offset is skipped.
            var skip = offset - start
            while (!channel.isClosedForRead) {
                val read = channel.readAvailable(buffer, 0, buffer.size)
                if (read <= 0) break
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

    /**
     * Sends [uploadSize] bytes to [path]. [toSend] fills the given buffer from the given offset and
     * answers the number of bytes it wrote; [callback] gets the number of bytes sent so far.
     */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> {
        val key = toObjectKey(path.path, false)
        val prepared = prepare(key)
        if (prepared.isFailure) return prepared
        // An empty object bypasses both transfer paths.
        if (uploadSize == 0L) return transferEmpty(key)
        val source: (ByteArray, Long) -> Int = { buffer, offset -> (toSend.invoke(buffer, offset) as Number).toInt() }
        return if (uploadSize >= MULTIPART_THRESHOLD) {
            transferInParts(key, uploadSize, source) { sent -> callback.transform(sent) }
        } else {
            transferWhole(key, uploadSize, source) { sent -> callback.transform(sent) }
        }
    }

    /** Uploads the local file [name] of [size] bytes to [toSend]; [provider] gets (bytes sent, total). */
    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> {
        val key = toObjectKey(toSend.path, false)
        val remoteSize = querySize(key)
        if (remoteSize.isFailure) return Result.failure(remoteSize.exceptionOrNull()!!)
        // Already complete on the remote side: report full progress and stop.
        if (remoteSize.getOrNull() == size) {
            provider.invoke(size, size)
            return Result.success(true)
        }
        val prepared = prepare(key)
        if (prepared.isFailure) return prepared
        return withContext(Dispatchers.IO) {
            RandomAccessFile(File(name), "r").use { file ->
                val source: (ByteArray, Long) -> Int = { buffer, offset ->
                    file.seek(offset)
                    file.read(buffer)
                }
                val progress: (Long) -> Unit = { sent -> provider.invoke(sent, size) }
                // Below 16 MiB the data goes in one piece, otherwise in parts.
                if (size < MULTIPART_THRESHOLD) {
                    transferWhole(key, size, source, progress)
                } else {
                    transferInParts(key, size, source, progress)
                }
            }
        }
    }

    /** Downloads [source] from [offset] on into the local file [name]; [provider] gets (bytes, total). */
    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> = call {
        val key = toObjectKey(source.path, false)
        val headers = if (offset > 0L) mapOf("Range" to "bytes=$offset-") else emptyMap()
        prepare(HttpMethod.Get, key, emptyMap(), headers, null, EMPTY_SHA256).execute { response ->
            // A 416 whose Content-Range total is already covered means the file is complete.
            if (offset > 0L && response.status == HttpStatusCode.RequestedRangeNotSatisfiable) {
                val total = response.headers["Content-Range"]?.substringAfterLast('/')?.trim()?.toLongOrNull()
                if (total != null && offset >= total) {
                    provider.invoke(total, total)
                    return@execute
                }
            }
            if (!response.status.isSuccess()) {
                toFailure<Unit>("GET failed", response).getOrThrow()
            }
            // Only a 206 on a resumed request continues at offset. A 200 means the server sent the
            // whole object, so writing restarts at 0.
            val resumed = offset > 0L && response.status == HttpStatusCode.PartialContent
            val start: Long
            val total: Long
            if (resumed) {
                val range = parseContentRange(response.headers["Content-Range"])
                // The server must resume exactly at offset, or bytes would land at the wrong place.
                if (range == null || range.first != offset) {
                    throw IOException("The server answered another range than the one asked for")
                }
                start = offset
                total = range.second ?: (offset + (response.headers["Content-Length"]?.toLongOrNull() ?: 0L))
            } else {
                start = 0L
                total = response.headers["Content-Length"]?.toLongOrNull() ?: -1L
            }
            val target = File(name)
            target.parentFile?.mkdirs()
            RandomAccessFile(target, "rw").use { output ->
                output.seek(start)
                val channel = response.bodyAsChannel()
                val buffer = ByteArray(BLOCK_SIZE)
                var done = start
                while (!channel.isClosedForRead) {
                    val read = channel.readAvailable(buffer, 0, buffer.size)
                    if (read <= 0) break
                    output.write(buffer, 0, read)
                    done += read
                    provider.invoke(done, if (total > 0L) total else done)
                }
                output.setLength(done)
            }
        }
        true
    }

    override suspend fun close2() {
        client.close()
    }

    /** The key of [path] in the bucket: no leading "/", and a trailing "/" for a folder other than the root. */
    fun toObjectKey(path: String, directory: Boolean): String {
        val key = path.replace('\\', '/').split('/').filter { it.isNotEmpty() }.joinToString("/")
        return if (directory && key.isNotEmpty()) "$key/" else key
    }

    /** The path of the entry [path] as the store names it: "/" and its key. */
    fun toRemotePath(path: String): String = "/" + toObjectKey(path, false)

    /** The size of the object [key], or null when there is none. */
    suspend fun querySize(key: String): Result<Long?> = call {
        val response = sendRequest(HttpMethod.Head, key, emptyMap())
        when {
            response.status.isSuccess() -> response.headers["Content-Length"]?.toLongOrNull() ?: 0L
            response.status == HttpStatusCode.NotFound -> null
            else -> toFailure<Long?>("HEAD failed", response).getOrThrow()
        }
    }

    /** An object key must name something below the bucket and keep to the path rules. */
    fun prepare(key: String): Result<Boolean> {
        val error = EndpointPaths.checkPath(key)
        if (error != null) return Result.failure(error)
        if (key.isEmpty()) return Result.failure(IllegalArgumentException("Invalid path"))
        return Result.success(true)
    }

    /** Copies the object at [sourcePath] to [targetPath] on the server. */
    suspend fun copyObject(sourcePath: String, targetPath: String): Result<Boolean> = call {
        val source = "/" + settings.bucket + "/" + encodePath(toObjectKey(sourcePath, false))
        val response = sendRequest(HttpMethod.Put, toObjectKey(targetPath, false), emptyMap(), mapOf("x-amz-copy-source" to source))
        // A copy can fail after the server has answered 200; the body then holds an error.
        val text = response.bodyAsText(Charsets.UTF_8)
        if (!response.status.isSuccess() || text.contains("<Error>")) {
            throw IOException("COPY failed: HTTP ${response.status.value} ${extractXmlTag(text, "Code") ?: ""}".trim())
        }
        true
    }

    /** Writes an empty object at [key]. */
    suspend fun transferEmpty(key: String): Result<Boolean> = call {
        val response = send(HttpMethod.Put, key, emptyMap(), emptyMap(), ByteArrayContent(ByteArray(0)), EMPTY_SHA256)
        if (!response.status.isSuccess()) toFailure<Unit>("PUT failed", response).getOrThrow()
        true
    }

    /** Sends [size] bytes read from [source] as one object. */
    suspend fun transferWhole(key: String, size: Long, source: (ByteArray, Long) -> Int, progress: (Long) -> Unit): Result<Boolean> = call {
        val response = send(HttpMethod.Put, key, emptyMap(), emptyMap(), SourceContent(size, 0L, source, progress), UNSIGNED_PAYLOAD)
        if (!response.status.isSuccess()) toFailure<Unit>("PUT failed", response).getOrThrow()
        true
    }

    /** Sends [size] bytes read from [source] as a multipart upload of [PART_SIZE] parts. */
    suspend fun transferInParts(key: String, size: Long, source: (ByteArray, Long) -> Int, progress: (Long) -> Unit): Result<Boolean> = call {
        val created = sendRequest(HttpMethod.Post, key, mapOf("uploads" to ""))
        val createdText = created.bodyAsText(Charsets.UTF_8)
        if (!created.status.isSuccess()) throw IOException("Upload start failed: HTTP ${created.status.value}")
        val uploadId = extractXmlTag(createdText, "UploadId")?.let { unescapeXml(it) }
            ?: throw IOException("Upload start failed: no upload id")
        try {
            val parts = ArrayList<PartInfo>()
            var offset = 0L
            var number = 1
            while (offset < size) {
                val length = minOf(PART_SIZE, size - offset)
                val base = offset
                val content = SourceContent(length, base, source) { sent -> progress(base + sent) }
                val query = mapOf("partNumber" to number.toString(), "uploadId" to uploadId)
                val response = send(HttpMethod.Put, key, query, emptyMap(), content, UNSIGNED_PAYLOAD)
                if (!response.status.isSuccess()) toFailure<Unit>("Part upload failed", response).getOrThrow()
                val eTag = response.headers["ETag"] ?: throw IOException("Part upload failed: no ETag")
                parts.add(PartInfo(length, number, eTag.trim('"')))
                offset += length
                number++
            }
            val body = buildString {
                append("<CompleteMultipartUpload>")
                for (part in parts) {
                    append("<Part><PartNumber>").append(part.partNumber).append("</PartNumber><ETag>\"")
                        .append(part.eTag).append("\"</ETag></Part>")
                }
                append("</CompleteMultipartUpload>")
            }.toByteArray(Charsets.UTF_8)
            val completed = send(
                HttpMethod.Post, key, mapOf("uploadId" to uploadId), emptyMap(),
                ByteArrayContent(body, ContentType.Application.Xml), sha256Hex(body),
            )
            val text = completed.bodyAsText(Charsets.UTF_8)
            if (!completed.status.isSuccess() || text.contains("<Error>")) {
                throw IOException("Upload completion failed: HTTP ${completed.status.value} ${extractXmlTag(text, "Code") ?: ""}".trim())
            }
        } catch (error: Exception) {
            // The parts sent so far are dropped with the upload.
            runCatching { sendRequest(HttpMethod.Delete, key, mapOf("uploadId" to uploadId)) }
            throw error
        }
        true
    }

    /** Sends a request without a body to the object [key] (the bucket itself when null). */
    suspend fun sendRequest(method: HttpMethod, key: String?, query: Map<String, String>): HttpResponse =
        send(method, key, query, emptyMap(), null, EMPTY_SHA256)

    private suspend fun sendRequest(method: HttpMethod, key: String?, query: Map<String, String>, headers: Map<String, String>): HttpResponse =
        send(method, key, query, headers, null, EMPTY_SHA256)

    /** One page of a ListObjectsV2 answer: its folders, its objects and the cursor of the next page. */
    fun parseListPage(text: String): S3ListPage {
        val prefixes = PREFIX_PATTERN.findAll(text).mapNotNull { match ->
            extractXmlTag(match.groupValues[1], "Prefix")?.let { unescapeXml(it) }
        }.toList()
        val objects = CONTENTS_PATTERN.findAll(text).mapNotNull { match ->
            val body = match.groupValues[1]
            val key = extractXmlTag(body, "Key")?.let { unescapeXml(it) } ?: return@mapNotNull null
            S3ListedObject(
                key,
                extractXmlTag(body, "LastModified")?.trim() ?: "",
                extractXmlTag(body, "Size")?.trim()?.toLongOrNull() ?: 0L,
            )
        }.toList()
        val truncated = extractXmlTag(text, "IsTruncated")?.trim() == "true"
        val cursor = if (truncated) extractXmlTag(text, "NextContinuationToken")?.let { unescapeXml(it) } else null
        return S3ListPage(prefixes, objects, cursor)
    }

    /** A failed result for [response], with [message] and the error code and text the server gave. */
    suspend fun <T> toFailure(message: String, response: HttpResponse): Result<T> {
        val text = runCatching { response.bodyAsText(Charsets.UTF_8) }.getOrDefault("")
        val code = extractXmlTag(text, "Code")?.let { unescapeXml(it) }
        val detail = extractXmlTag(text, "Message")?.let { unescapeXml(it) }
        val parts = listOfNotNull(message, "HTTP ${response.status.value}", code, detail).filter { it.isNotBlank() }
        return Result.failure(IOException(parts.joinToString(": ")))
    }

    private suspend fun <T> call(block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: Exception) {
        Result.failure(error)
    }

    /** Reads the object at [path] from [offset] on; [block] gets the response and the position its body starts at. */
    private suspend fun readObject(path: String, offset: Long, block: suspend (HttpResponse, Long) -> Unit): Result<Boolean> = call {
        val headers = if (offset > 0L) mapOf("Range" to "bytes=$offset-") else emptyMap()
        prepare(HttpMethod.Get, toObjectKey(path, false), emptyMap(), headers, null, EMPTY_SHA256).execute { response ->
            if (!response.status.isSuccess()) toFailure<Unit>("GET failed", response).getOrThrow()
            block(response, if (response.status == HttpStatusCode.PartialContent) offset else 0L)
        }
        true
    }

    private suspend fun send(
        method: HttpMethod, key: String?, query: Map<String, String>, headers: Map<String, String>,
        body: OutgoingContent?, payloadHash: String,
    ): HttpResponse = client.request { build(this, method, key, query, headers, body, payloadHash) }

    private suspend fun prepare(
        method: HttpMethod, key: String?, query: Map<String, String>, headers: Map<String, String>,
        body: OutgoingContent?, payloadHash: String,
    ) = client.prepareRequest { build(this, method, key, query, headers, body, payloadHash) }

    /** Fills [request] with the URL of [key], the signed headers and [body]. */
    private fun build(
        request: HttpRequestBuilder, method: HttpMethod, key: String?, query: Map<String, String>,
        headers: Map<String, String>, body: OutgoingContent?, payloadHash: String,
    ) {
        val pathStyle = settings.forcePathStyle
        val host = (if (pathStyle) endpoint.host else settings.bucket + "." + endpoint.host) +
            (if (endpoint.port != endpoint.protocol.defaultPort) ":" + endpoint.port else "")
        val basePath = endpoint.encodedPath.trimEnd('/')
        val canonicalPath = basePath + (if (pathStyle) "/" + encode(settings.bucket, true) else "") +
            "/" + encodePath(key ?: "")
        val canonicalQuery = query.entries
            .map { encode(it.key, true) to encode(it.value, true) }
            .sortedWith(compareBy({ it.first }, { it.second }))
            .joinToString("&") { it.first + "=" + it.second }
        val url = endpoint.protocol.name + "://" + host + canonicalPath + if (canonicalQuery.isEmpty()) "" else "?$canonicalQuery"
        request.method = method
        request.url(url)
        val signed = signHeaders(method.value, host, canonicalPath, canonicalQuery, headers, payloadHash)
        for ((name, value) in signed) {
            request.header(name, value)
        }
        if (body != null) request.setBody(body)
    }

    /** The headers of a request with its AWS Signature Version 4 authorization. */
    private fun signHeaders(
        method: String, host: String, path: String, query: String, extra: Map<String, String>, payloadHash: String,
    ): Map<String, String> {
        val now = Date()
        val amzDate = formatUtc("yyyyMMdd'T'HHmmss'Z'", now)
        val date = amzDate.substring(0, 8)
        val headers = sortedMapOf<String, String>()
        headers["host"] = host
        headers["x-amz-content-sha256"] = payloadHash
        headers["x-amz-date"] = amzDate
        if (settings.sessionToken.isNotBlank()) headers["x-amz-security-token"] = settings.sessionToken
        for ((name, value) in extra) headers[name.lowercase(Locale.ROOT)] = value.trim()
        val signedHeaders = headers.keys.joinToString(";")
        val canonicalRequest = listOf(
            method, path, query,
            headers.entries.joinToString("") { it.key + ":" + it.value + "\n" },
            signedHeaders, payloadHash,
        ).joinToString("\n")
        val region = settings.region
        val scope = "$date/$region/s3/aws4_request"
        val stringToSign = "AWS4-HMAC-SHA256\n$amzDate\n$scope\n" + sha256Hex(canonicalRequest.toByteArray(Charsets.UTF_8))
        var signingKey = hmac(("AWS4" + config.password).toByteArray(Charsets.UTF_8), date)
        signingKey = hmac(signingKey, region)
        signingKey = hmac(signingKey, "s3")
        signingKey = hmac(signingKey, "aws4_request")
        val signature = hex(hmac(signingKey, stringToSign))
        headers["authorization"] = "AWS4-HMAC-SHA256 Credential=${config.username}/$scope, " +
            "SignedHeaders=$signedHeaders, Signature=$signature"
        return headers
    }

    /** A body of [length] bytes read from [source] starting at [base]; [progress] gets the bytes written so far. */
    private class SourceContent(
        private val length: Long,
        private val base: Long,
        private val source: (ByteArray, Long) -> Int,
        private val progress: (Long) -> Unit,
    ) : OutgoingContent.WriteChannelContent() {
        override val contentLength: Long get() = length

        override val contentType: ContentType get() = ContentType.Application.OctetStream

        override suspend fun writeTo(channel: ByteWriteChannel) {
            val buffer = ByteArray(BLOCK_SIZE)
            var sent = 0L
            while (sent < length) {
                val wanted = minOf(BLOCK_SIZE.toLong(), length - sent).toInt()
                val block = if (wanted == BLOCK_SIZE) buffer else ByteArray(wanted)
                val count = withContext(Dispatchers.IO) { source(block, base + sent) }
                if (count <= 0) throw IOException("Upload source ended early")
                channel.writeFully(block, 0, count)
                sent += count
                progress(sent)
            }
        }
    }

    companion object {
        private const val BLOCK_SIZE = 65536
        private const val MULTIPART_THRESHOLD = 16777216L
        private const val PART_SIZE = 8388608L
        private const val UNSIGNED_PAYLOAD = "UNSIGNED-PAYLOAD"
        private const val EMPTY_SHA256 = "e3b0c44298fc1c149afbf4c8996fb92427ae41e4649b934ca495991b7852b855"
        private val PREFIX_PATTERN = Regex("<CommonPrefixes>(.*?)</CommonPrefixes>", RegexOption.DOT_MATCHES_ALL)
        private val CONTENTS_PATTERN = Regex("<Contents>(.*?)</Contents>", RegexOption.DOT_MATCHES_ALL)

        /** "bytes 400-999/1000": the start, the end and the total (or "*"). */
        @JvmField
        val CONTENT_RANGE_PATTERN = Regex("^bytes\\s+(\\d+)-(\\d+)/(\\d+|\\*)$")

        /** The start and the total of a Content-Range header (the total null when unknown). */
        @JvmStatic
        fun parseContentRange(header: String?): Pair<Long, Long?>? {
            if (header.isNullOrBlank()) return null
            val match = CONTENT_RANGE_PATTERN.find(header.trim()) ?: return null
            val start = match.groupValues[1].toLongOrNull() ?: return null
            return start to match.groupValues[3].toLongOrNull()
        }

        /** The text inside the first <[tag]> element of [xml], or null. */
        @JvmStatic
        fun extractXmlTag(xml: String, tag: String): String? {
            val start = xml.indexOf("<$tag>")
            if (start < 0) return null
            val end = xml.indexOf("</$tag>", start)
            if (end < 0) return null
            return xml.substring(start + tag.length + 2, end)
        }

        @JvmStatic
        fun unescapeXml(text: String): String = text
            .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"")
            .replace("&apos;", "'").replace("&#13;", "\r").replace("&#10;", "\n").replace("&amp;", "&")

        /** URI encoding as the signature wants it: everything but letters, digits and "-._~" ("/" too unless kept). */
        private fun encode(text: String, slash: Boolean): String {
            val out = StringBuilder()
            for (byte in text.toByteArray(Charsets.UTF_8)) {
                val c = (byte.toInt() and 0xff).toChar()
                if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c == '-' || c == '.' || c == '_' || c == '~' ||
                    (c == '/' && !slash)
                ) {
                    out.append(c)
                } else {
                    out.append('%').append(String.format(Locale.ROOT, "%02X", byte.toInt() and 0xff))
                }
            }
            return out.toString()
        }

        private fun encodePath(key: String): String = encode(key, false)

        private fun sha256Hex(bytes: ByteArray): String = hex(MessageDigest.getInstance("SHA-256").digest(bytes))

        private fun hmac(key: ByteArray, data: String): ByteArray {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key, "HmacSHA256"))
            return mac.doFinal(data.toByteArray(Charsets.UTF_8))
        }

        private fun hex(bytes: ByteArray): String = bytes.joinToString("") { String.format(Locale.ROOT, "%02x", it.toInt() and 0xff) }

        private fun formatUtc(pattern: String, date: Date): String {
            val format = SimpleDateFormat(pattern, Locale.US)
            format.timeZone = TimeZone.getTimeZone("UTC")
            return format.format(date)
        }

        private fun parseHttpDate(text: String): Long? = try {
            SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US).parse(text.trim())?.time
        } catch (e: Exception) {
            null
        }
    }
}

/** One page of a bucket listing: the folder prefixes, the objects and the cursor of the next page (null on the last). */
class S3ListPage(
    @JvmField val prefixes: List<String>,
    @JvmField val objects: List<S3ListedObject>,
    @JvmField val cursor: String?,
)

/** An object of a bucket listing: its key, its last-modified time as the server wrote it, and its size. */
class S3ListedObject(
    @JvmField val key: String,
    @JvmField val lastModified: String,
    @JvmField val size: Long,
)

/** The S3 store under the name the directory listing takes it by. */
typealias S3Client = AwsS3Client
