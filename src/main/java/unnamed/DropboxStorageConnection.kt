package unnamed

import java.io.IOException
import java.time.Instant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The store of a Dropbox network entry: the files of its signed-in account over Dropbox's HTTP API
 * (version 2). Calls on the API host take and answer JSON; calls on the content host (download,
 * upload) take their arguments as JSON in the Dropbox-API-Arg header and carry the file's bytes in
 * the body. The entry names its account in its cloud details and may start at a folder of the
 * account (its root id); each call sends the access token of that account, taken from the app's
 * account store, which fails the operation when the account is missing or needs signing in again.
 * An entry that names a host sends both kinds of call to that origin instead of Dropbox's.
 *
 * An item's id is its Dropbox path as Dropbox spells it (the account's root is "/"), and its
 * parent is the folder that path lies in.
 */
class DropboxStorageConnection private constructor(
    config: NetworkConnectionConfig,
    private val http: OkHttpClient,
) : AbstractCloudStorage(config, cloudConnectionOf(http, config.options.extras.readOnly)) {
    constructor(config: NetworkConnectionConfig) : this(config, newCloudHttpClient())

    private val apiBase: String = config.host.trim().trimEnd('/').ifEmpty { API_HOST }

    private val contentBase: String = config.host.trim().trimEnd('/').ifEmpty { CONTENT_HOST }

    /** The segments of the account folder the entry starts at. */
    private val rootSegments: List<String> = segmentsOf(config.options.extras.rootId)

    override fun getRootPath(): String = "/" + rootSegments.joinToString("/")

    override suspend fun fetchItemByPath(path: String): StorageItem {
        // Dropbox keeps no metadata for the account's root folder.
        if (dropboxPath(path).isEmpty()) {
            return StorageItem(ROOT_ID, "", true, 0L, 0L, ArrayList<String>(), "", false, 0)
        }
        return withToken { token -> itemOf(rpc(token, "files/get_metadata", buildJsonObject { put("path", dropboxPath(path)) }), null) }
    }

    override suspend fun listChildren(item: StorageItem): List<StorageItem> = withToken { token ->
        val children = ArrayList<StorageItem>()
        var page = rpc(token, "files/list_folder", buildJsonObject {
            put("path", pathOf(item))
            put("recursive", false)
        })
        while (true) {
            for (element in (page["entries"] as? JsonArray).orEmpty()) {
                val meta = element.jsonObject
                if (jsonText(meta, ".tag") == "deleted") continue
                children.add(itemOf(meta, item.id))
            }
            // A folder listed in pages hands out a cursor for the next page.
            if ((page["has_more"] as? JsonPrimitive)?.boolean != true) break
            page = rpc(token, "files/list_folder/continue", buildJsonObject { put("cursor", jsonText(page, "cursor")) })
        }
        children
    }

    /** Hands the content from [offset] on to [writer] as (bytes, count, position) in blocks. */
    override suspend fun writeContent(item: StorageItem, offset: Long, writer: ContentFunction2): Boolean = withToken { token ->
        download(token, pathOf(item), offset).use { response ->
            writeDownloaded(response, offset, writer)
        }
        true
    }

    override suspend fun createDirectory(parent: StorageItem, name: String): StorageItem = withToken { token ->
        val answer = rpc(token, "files/create_folder_v2", buildJsonObject {
            put("path", childOf(parent, name))
            put("autorename", false)
        })
        itemOf(answer["metadata"]!!.jsonObject, parent.id)
    }

    override suspend fun renameChild(source: StorageItem, parent: StorageItem, name: String): StorageItem = withToken { token ->
        val answer = rpc(token, "files/move_v2", buildJsonObject {
            put("from_path", pathOf(source))
            put("to_path", childOf(parent, name))
            put("autorename", false)
        })
        itemOf(answer["metadata"]!!.jsonObject, parent.id)
    }

    override suspend fun deleteItem(item: StorageItem) {
        withToken { token -> rpc(token, "files/delete_v2", buildJsonObject { put("path", pathOf(item)) }) }
    }

    /**
     * Sends [size] bytes to [name] in [parent], replacing [existing]. [content] fills the given
     * buffer from the given offset and answers the number of bytes it wrote; [callback] gets the
     * number of bytes sent so far.
     */
    override suspend fun uploadContent(
        parent: StorageItem,
        name: String,
        existing: StorageItem?,
        size: Long,
        content: SuspendBiFunction,
        callback: Transformer,
    ): StorageItem = withToken { token ->
        val answer = upload(token, childOf(parent, name), size, { block, sent -> (content.invoke(block, sent) as Number).toInt() }, { callback.transform(it) })
        itemOf(answer, parent.id)
    }

    /** Runs [block] on the IO threads with the access token of the entry's account. */
    private suspend fun <T> withToken(block: (String) -> T): T = withContext(Dispatchers.IO) {
        block(StorageAccountManager.accounts.getValidAccount(context).accessToken)
    }

    /** A call on the API host: [args] as the JSON body, the JSON answer back. */
    private fun rpc(token: String, endpoint: String, args: JsonObject): JsonObject {
        val request = Request.Builder().url("$apiBase/2/$endpoint")
            .header("Authorization", "Bearer $token")
            .post(args.toString().toRequestBody(JSON))
            .build()
        http.newCall(request).execute().use { response ->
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
        val response = http.newCall(builder.build()).execute()
        try {
            checkResponse(response, endpoint)
        } catch (e: IOException) {
            response.close()
            throw e
        }
        return response
    }

    private fun download(token: String, path: String, offset: Long): Response =
        content(token, "files/download", buildJsonObject { put("path", path) }, ByteArray(0).toRequestBody(null), offset)

    /**
     * Writes [size] bytes, which [read] hands out block by block, to [path], replacing what is
     * there, and answers the metadata of the file written. Up to one chunk goes in a single upload;
     * more goes through an upload session, one chunk per request, committed to [path] with the last
     * one. [sent] gets the bytes sent so far.
     */
    private fun upload(token: String, path: String, size: Long, read: (ByteArray, Long) -> Int, sent: (Long) -> Unit): JsonObject {
        val commit = buildJsonObject {
            put("path", path)
            put("mode", "overwrite")
            put("autorename", false)
            put("mute", true)
        }
        if (size <= CHUNK_SIZE) {
            return content(token, "files/upload", commit, ChunkBody(0L, size, read, sent)).use(::jsonOf)
        }
        var offset = minOf(CHUNK_SIZE, size)
        val started = content(token, "files/upload_session/start", buildJsonObject { put("close", false) }, ChunkBody(0L, offset, read, sent))
        val sessionId = jsonText(started.use(::jsonOf), "session_id") ?: throw IOException("Dropbox upload session has no id")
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
        return content(token, "files/upload_session/finish", finish, ChunkBody(offset, size - offset, read, sent)).use(::jsonOf)
    }

    private fun cursor(sessionId: String, offset: Long): JsonObject = buildJsonObject {
        put("session_id", sessionId)
        put("offset", offset)
    }

    private fun checkResponse(response: Response, endpoint: String) {
        if (response.isSuccessful) return
        // Dropbox answers a failed call on a path with 409 and a summary such as "path/not_found/..".
        val detail = if (response.code == 409) {
            runCatching { jsonText(jsonOf(response), "error_summary") }.getOrNull()
        } else {
            null
        }
        throw IOException("$endpoint failed: HTTP ${response.code}" + (detail?.let { " $it" } ?: ""))
    }

    /** [path] of the entry (or an item id) as Dropbox names it: below the entry's folder, "" for the account's root. */
    private fun dropboxPath(path: String): String {
        val segments = segmentsOf(path)
        return if (segments.isEmpty()) "" else "/" + segments.joinToString("/")
    }

    /** The Dropbox path of [item] ("" for the account's root). */
    private fun pathOf(item: StorageItem): String = item.nativePath

    private fun childOf(parent: StorageItem, name: String): String = pathOf(parent) + "/" + name

    /** The item of Dropbox's metadata [meta]; its parent is [parentId], or the folder its path lies in. */
    private fun itemOf(meta: JsonObject, parentId: String?): StorageItem {
        val id = jsonText(meta, "path_display") ?: jsonText(meta, "path_lower") ?: throw IOException("Dropbox entry has no path")
        val name = jsonText(meta, "name") ?: id.substringAfterLast('/')
        val isDirectory = jsonText(meta, ".tag") == "folder"
        val size = if (isDirectory) 0L else (meta["size"] as? JsonPrimitive)?.long ?: 0L
        // The time the file's content was last changed, as the client that wrote it reported it.
        val modified = (jsonText(meta, "client_modified") ?: jsonText(meta, "server_modified"))
            ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L
        val parent = parentId ?: id.substringBeforeLast('/').ifEmpty { ROOT_ID }
        return StorageItem(id, name, isDirectory, size, modified, arrayListOf(parent), id, false, 0)
    }

    companion object {
        private const val API_HOST = "https://api.dropboxapi.com"
        private const val CONTENT_HOST = "https://content.dropboxapi.com"
        private const val ROOT_ID = "/"

        /** The most one upload request carries: whole files up to this size, larger ones in chunks of it. */
        private const val CHUNK_SIZE = 8L * 1024 * 1024
        private val JSON = "application/json".toMediaType()

        private fun segmentsOf(path: String): List<String> =
            path.replace('\\', '/').split('/').filter { it.isNotEmpty() }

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
