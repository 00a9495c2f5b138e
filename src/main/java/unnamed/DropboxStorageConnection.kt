package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.time.Instant
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okio.BufferedSink

/**
 * The store of a Dropbox network entry: the files of its signed-in account over Dropbox's HTTP API
 * (version 2). Calls on the API host take and answer JSON; calls on the content host (download,
 * upload) take their arguments as JSON in the Dropbox-API-Arg header and carry the file's bytes in
 * the body. The entry names its account in its cloud details and may start at a folder of the
 * account (its root id); each operation sends the access token of that account, taken from the
 * app's account store, which fails the operation when the account is missing or needs signing in
 * again. An entry that names a host sends both kinds of call to that origin instead of Dropbox's.
 */
class DropboxStorageConnection(private val config: NetworkConnectionConfig) : RemoteStorage, PageSource {
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .build()

    private val apiBase: String = config.host.trim().trimEnd('/').ifEmpty { API_HOST }

    private val contentBase: String = config.host.trim().trimEnd('/').ifEmpty { CONTENT_HOST }

    /** The segments of the account folder the entry starts at. */
    private val rootSegments: List<String> = segmentsOf(config.options.extras.rootId)

    override fun getCapabilities(): StorageCapabilities2 = StorageCapabilities2(true, true, true, true)

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> = call { token ->
        val path = dropboxPath(item.path)
        // Dropbox keeps no metadata for the account's root folder.
        if (path.isEmpty()) {
            NetworkFileEntry("", "/", true, 0L, 0L, 0L, false, false, true, null)
        } else {
            entryOf("/" + segmentsOf(item.path).joinToString("/"), rpc(token, "files/get_metadata", buildJsonObject { put("path", path) }))
        }
    }

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = call { token ->
        val parent = "/" + segmentsOf(p.path).joinToString("/")
        val entries = ArrayList<NetworkFileEntry>()
        var page = rpc(token, "files/list_folder", buildJsonObject {
            put("path", dropboxPath(p.path))
            put("recursive", false)
        })
        while (true) {
            for (element in (page["entries"] as? JsonArray).orEmpty()) {
                val meta = element.jsonObject
                if (text(meta, ".tag") == "deleted") continue
                entries.add(entryOf(childOf(parent, text(meta, "name") ?: continue), meta))
            }
            // A folder listed in pages hands out a cursor for the next page.
            if ((page["has_more"] as? JsonPrimitive)?.boolean != true) break
            page = rpc(token, "files/list_folder/continue", buildJsonObject { put("cursor", text(page, "cursor")) })
        }
        val filtered = if (filter.isBlank()) entries else entries.filter { it.name.contains(filter, ignoreCase = true) }
        when (sort) {
            "name" -> filtered.sortedBy { it.name.lowercase(Locale.ROOT) }
            "date" -> filtered.sortedByDescending { it.updatedDate }
            "size" -> filtered.sortedByDescending { it.size }
            else -> filtered
        }
    }

    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> = call { token ->
        rpc(token, "files/copy_v2", relocation(source, target))
        true
    }

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = call { token ->
        rpc(token, "files/move_v2", relocation(source, target))
        true
    }

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> =
        moveItemOverride(source, ItemPath(name, null))

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = call { token ->
        rpc(token, "files/delete_v2", buildJsonObject { put("path", dropboxPath(p.path)) })
        true
    }

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = deleteFileAsync(destination, true)

    override suspend fun createDirectory(path: String): Result<Boolean> = call { token ->
        rpc(token, "files/create_folder_v2", buildJsonObject {
            put("path", dropboxPath(path))
            put("autorename", false)
        })
        true
    }

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = call { token ->
        upload(token, path.path, 0L, { _, _ -> 0 }, {})
        true
    }

    /** Hands the content from [offset] on to [into] as (bytes, count, position) in blocks. */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> = call { token ->
        download(token, toSend.path, offset).use { response ->
            val stream = response.body?.byteStream() ?: throw IOException("Empty response")
            // A server that ignores the range sends the whole file; the part before the offset is skipped.
            var position = if (response.code == 206) offset else 0L
            val buffer = ByteArray(BLOCK_SIZE)
            while (true) {
                val read = stream.read(buffer)
                if (read < 0) break
                val from = if (position < offset) minOf(offset - position, read.toLong()).toInt() else 0
                position += from
                if (from < read) {
                    into.invoke(buffer.copyOfRange(from, read), read - from, position)
                    position += read - from
                }
            }
        }
        true
    }

    /**
     * Sends [uploadSize] bytes to [path]. [toSend] fills the given buffer from the given offset and
     * answers the number of bytes it wrote; [callback] gets the number of bytes sent so far.
     */
    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> = call { token ->
        upload(token, path.path, uploadSize, { block, sent -> (toSend.invoke(block, sent) as Number).toInt() }, { callback.transform(it) })
        true
    }

    /** Uploads the local file [name] to [toSend]; [provider] gets (bytes sent, total). */
    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> = call { token ->
        val file = File(name)
        val total = file.length()
        file.inputStream().use { input ->
            upload(token, toSend.path, total, { block, _ -> readFully(input, block) }, { provider.invoke(it, total) })
        }
        true
    }

    /** Downloads [source] from [offset] on into the local file [name]; [provider] gets (bytes, total). */
    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> = call { token ->
        download(token, source.path, offset).use { response ->
            val body = response.body ?: throw IOException("Empty response")
            val resumed = response.code == 206 && offset > 0L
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

    override suspend fun requestData(offset: Long, handler: ContentFunction2, name: String): Result<Any?> =
        fetchSequence(ItemPath(name, null), offset, handler)

    /**
     * Runs [block] on the IO threads with the access token of the entry's account; a missing
     * account or a failed call comes back as a failed result.
     */
    private suspend fun <T> call(block: (String) -> T): Result<T> = withContext(Dispatchers.IO) {
        try {
            val account = StorageAccountManager.accounts.getValidAccount(config)
            Result.success(block(account.accessToken))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /** A call on the API host: [args] as the JSON body, the JSON answer back. */
    private fun rpc(token: String, endpoint: String, args: JsonObject): JsonObject {
        val request = Request.Builder().url("$apiBase/2/$endpoint")
            .header("Authorization", "Bearer $token")
            .post(args.toString().toRequestBody(JSON))
            .build()
        client.newCall(request).execute().use { response ->
            checkResponse(response, endpoint)
            return Json.parseToJsonElement(response.body?.string() ?: "").jsonObject
        }
    }

    /** A call on the content host: [args] in the Dropbox-API-Arg header, [body] as the body. */
    private fun content(token: String, endpoint: String, args: JsonObject, body: RequestBody, offset: Long = 0L): Response {
        val builder = Request.Builder().url("$contentBase/2/$endpoint")
            .header("Authorization", "Bearer $token")
            .header("Dropbox-API-Arg", headerJson(args))
            .post(body)
        if (offset > 0L) {
            builder.header("Range", "bytes=$offset-")
        }
        val response = client.newCall(builder.build()).execute()
        try {
            checkResponse(response, endpoint)
        } catch (e: IOException) {
            response.close()
            throw e
        }
        return response
    }

    private fun download(token: String, path: String, offset: Long): Response =
        content(token, "files/download", buildJsonObject { put("path", dropboxPath(path)) }, ByteArray(0).toRequestBody(null), offset)

    /**
     * Writes [size] bytes, which [read] hands out block by block, to [path], replacing what is
     * there. Up to one chunk goes in a single upload; more goes through an upload session, one
     * chunk per request, committed to [path] with the last one. [sent] gets the bytes sent so far.
     */
    private fun upload(token: String, path: String, size: Long, read: (ByteArray, Long) -> Int, sent: (Long) -> Unit) {
        val commit = buildJsonObject {
            put("path", dropboxPath(path))
            put("mode", "overwrite")
            put("autorename", false)
            put("mute", true)
        }
        if (size <= CHUNK_SIZE) {
            content(token, "files/upload", commit, ChunkBody(0L, size, read, sent)).close()
            return
        }
        var offset = minOf(CHUNK_SIZE, size)
        val started = content(token, "files/upload_session/start", buildJsonObject { put("close", false) }, ChunkBody(0L, offset, read, sent))
        val sessionId = started.use { text(Json.parseToJsonElement(it.body?.string() ?: "").jsonObject, "session_id") }
            ?: throw IOException("Dropbox upload session has no id")
        while (size - offset > CHUNK_SIZE) {
            val args = buildJsonObject {
                put("cursor", cursor(sessionId, offset))
                put("close", false)
            }
            content(token, "files/upload_session/append_v2", args, ChunkBody(offset, CHUNK_SIZE, read, sent)).close()
            offset += CHUNK_SIZE
        }
        val finish = buildJsonObject {
            put("cursor", cursor(sessionId, offset))
            put("commit", commit)
        }
        content(token, "files/upload_session/finish", finish, ChunkBody(offset, size - offset, read, sent)).close()
    }

    private fun cursor(sessionId: String, offset: Long): JsonObject = buildJsonObject {
        put("session_id", sessionId)
        put("offset", offset)
    }

    private fun relocation(source: ItemPath, target: ItemPath): JsonObject = buildJsonObject {
        put("from_path", dropboxPath(source.path))
        put("to_path", dropboxPath(target.path))
        put("autorename", false)
    }

    private fun checkResponse(response: Response, endpoint: String) {
        if (response.isSuccessful) return
        // Dropbox answers a failed call on a path with 409 and a summary such as "path/not_found/..".
        val detail = if (response.code == 409) {
            runCatching { text(Json.parseToJsonElement(response.body?.string() ?: "").jsonObject, "error_summary") }.getOrNull()
        } else {
            null
        }
        throw IOException("$endpoint failed: HTTP ${response.code}" + (detail?.let { " $it" } ?: ""))
    }

    /** [path] of the entry as Dropbox names it: below the entry's folder, "" for the account's root. */
    private fun dropboxPath(path: String): String {
        val segments = rootSegments + segmentsOf(path)
        return if (segments.isEmpty()) "" else "/" + segments.joinToString("/")
    }

    private fun entryOf(path: String, meta: JsonObject): NetworkFileEntry {
        val name = text(meta, "name") ?: path.substringAfterLast('/')
        val isDirectory = text(meta, ".tag") == "folder"
        val size = if (isDirectory) 0L else (meta["size"] as? JsonPrimitive)?.long ?: 0L
        // The time the file's content was last changed, as the client that wrote it reported it.
        val modified = (text(meta, "client_modified") ?: text(meta, "server_modified"))
            ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L
        return NetworkFileEntry(name, path, isDirectory, size, modified, modified, name.startsWith("."), false, true, null)
    }

    /**
     * A request body of [length] bytes from position [start] of the upload, pulled from [read] in
     * blocks as it is written; it can be written once only.
     */
    private class ChunkBody(
        private val start: Long,
        private val length: Long,
        private val read: (ByteArray, Long) -> Int,
        private val sent: (Long) -> Unit,
    ) : RequestBody() {
        override fun contentType(): MediaType = OCTET_STREAM

        override fun contentLength(): Long = length

        override fun isOneShot(): Boolean = true

        override fun writeTo(sink: BufferedSink) {
            val buffer = ByteArray(BLOCK_SIZE)
            var done = 0L
            while (done < length) {
                val wanted = minOf(BLOCK_SIZE.toLong(), length - done).toInt()
                val block = if (wanted == BLOCK_SIZE) buffer else ByteArray(wanted)
                val count = read(block, start + done)
                if (count <= 0) throw IOException("Upload source ended early")
                sink.write(block, 0, count)
                done += count
                sent(start + done)
            }
        }
    }

    companion object {
        private const val API_HOST = "https://api.dropboxapi.com"
        private const val CONTENT_HOST = "https://content.dropboxapi.com"
        private const val BLOCK_SIZE = 65536

        /** The most one upload request carries: whole files up to this size, larger ones in chunks of it. */
        private const val CHUNK_SIZE = 8L * 1024 * 1024
        private val JSON = "application/json".toMediaType()
        private val OCTET_STREAM = "application/octet-stream".toMediaType()

        private fun segmentsOf(path: String): List<String> =
            path.replace('\\', '/').split('/').filter { it.isNotEmpty() }

        private fun childOf(parent: String, name: String): String = if (parent.endsWith("/")) parent + name else "$parent/$name"

        private fun text(meta: JsonObject, key: String): String? = (meta[key] as? JsonPrimitive)?.contentOrNull

        /** Fills [block] from [input] as far as it goes; the count read, or -1 at the end. */
        private fun readFully(input: InputStream, block: ByteArray): Int {
            var filled = 0
            while (filled < block.size) {
                val read = input.read(block, filled, block.size - filled)
                if (read < 0) break
                filled += read
            }
            return if (filled == 0 && block.isNotEmpty()) -1 else filled
        }

        /** JSON for an HTTP header: characters outside printable ASCII written as \u escapes, as Dropbox asks. */
        private fun headerJson(args: JsonObject): String {
            val json = args.toString()
            val out = StringBuilder(json.length)
            for (ch in json) {
                if (ch.code in 0x20..0x7e) out.append(ch) else out.append(String.format(Locale.ROOT, "\\u%04x", ch.code))
            }
            return out.toString()
        }
    }
}
