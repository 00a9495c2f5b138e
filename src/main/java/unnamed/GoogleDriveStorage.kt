package unnamed

import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

/**
 * The store of a Google Drive network entry: the files of its signed-in account over the Drive
 * HTTP API (version 3). Drive knows files by id, each naming the folders it is in (its parents);
 * the entry may start at a folder of the account (its root id), else at the account's own root,
 * which Drive also answers to as "root". Content is the file's media; uploads open a resumable
 * upload session and send the content in one request. Each call sends the access token of the
 * entry's account, taken from the app's account store, which fails the operation when the account
 * is missing or needs signing in again. An entry that names a host sends its calls to that origin
 * instead of Google's.
 *
 * An item's id is its Drive file id, and its parents are the ids of the folders Drive lists for it.
 */
class GoogleDriveStorage private constructor(
    config: NetworkConnectionConfig,
    private val http: OkHttpClient,
) : AbstractCloudStorage(config, cloudConnectionOf(http, config.options.extras.readOnly)) {
    constructor(config: NetworkConnectionConfig) : this(config, newCloudHttpClient())

    private val base: String = config.host.trim().trimEnd('/').ifEmpty { API_HOST }

    /** The id of the folder the entry starts at; "root" is Drive's name for the account's own root. */
    override fun getRootPath(): String = context.options.extras.rootId.trim().ifEmpty { "root" }

    override suspend fun fetchItemByPath(path: String): StorageItem = withToken { token ->
        itemOf(call(token, "GET", files().addPathSegment(path), null))
    }

    override suspend fun listChildren(item: StorageItem): List<StorageItem> = withToken { token ->
        val children = ArrayList<StorageItem>()
        val q = "'${quote(item.id)}' in parents and trashed = false"
        var pageToken: String? = null
        do {
            val url = files()
                .addQueryParameter("q", q)
                .addQueryParameter("fields", "nextPageToken,files($FIELDS)")
            // A folder listed in pages hands out a token for the next page.
            if (pageToken != null) url.addQueryParameter("pageToken", pageToken)
            val request = Request.Builder().url(url.build()).header("Authorization", "Bearer $token").build()
            val page = http.newCall(request).execute().use { response ->
                checkResponse(response, "list")
                jsonOf(response)
            }
            (page["files"] as? JsonArray).orEmpty().mapTo(children) { itemOf(it.jsonObject) }
            pageToken = jsonText(page, "nextPageToken")
        } while (pageToken != null)
        children
    }

    /** Hands the content from [offset] on to [writer] as (bytes, count, position) in blocks. */
    override suspend fun writeContent(item: StorageItem, offset: Long, writer: ContentFunction2): Boolean = withToken { token ->
        download(token, item.id, offset).use { response ->
            writeDownloaded(response, offset, writer)
        }
        true
    }

    override suspend fun createDirectory(parent: StorageItem, name: String): StorageItem = withToken { token ->
        val metadata = buildJsonObject {
            put("name", name)
            put("mimeType", FOLDER)
            putJsonArray("parents") { add(JsonPrimitive(parent.id)) }
        }
        itemOf(call(token, "POST", files(), metadata))
    }

    /** Gives [source] the name [name] in [parent], moving it there when it is not in it yet. */
    override suspend fun renameChild(source: StorageItem, parent: StorageItem, name: String): StorageItem = withToken { token ->
        val url = files().addPathSegment(source.id)
        if (parent.id !in source.parents) {
            url.addQueryParameter("addParents", parent.id)
            if (source.parents.isNotEmpty()) url.addQueryParameter("removeParents", source.parents.joinToString(","))
        }
        itemOf(call(token, "PATCH", url, buildJsonObject { put("name", name) }))
    }

    override suspend fun deleteItem(item: StorageItem) {
        withToken { token -> call(token, "DELETE", files().addPathSegment(item.id), null) }
    }

    /**
     * Sends [size] bytes to [name] in [parent], over the content of [existing] when it is given.
     * [content] fills the given buffer from the given offset and answers the number of bytes it
     * wrote; [callback] gets the number of bytes sent so far. A resumable upload session is opened
     * for the file and the content goes to the session's address in one request.
     */
    override suspend fun uploadContent(
        parent: StorageItem,
        name: String,
        existing: StorageItem?,
        size: Long,
        content: SuspendBiFunction,
        callback: Transformer,
    ): StorageItem = withToken { token ->
        val url = "$base/upload/drive/v3/files".toHttpUrl().newBuilder()
        val metadata = if (existing != null) {
            url.addPathSegment(existing.id)
            JsonObject(emptyMap())
        } else {
            buildJsonObject {
                put("name", name)
                putJsonArray("parents") { add(JsonPrimitive(parent.id)) }
            }
        }
        url.addQueryParameter("uploadType", "resumable").addQueryParameter("fields", FIELDS)
        val start = Request.Builder().url(url.build())
            .header("Authorization", "Bearer $token")
            .header("X-Upload-Content-Type", "application/octet-stream")
            .header("X-Upload-Content-Length", size.toString())
            .method(if (existing != null) "PATCH" else "POST", metadata.toString().toRequestBody(JSON))
            .build()
        val session = http.newCall(start).execute().use { response ->
            checkResponse(response, "upload")
            response.header("Location") ?: throw IOException("Drive upload session has no address")
        }
        val body = ChunkBody(0L, size, { block, sent -> (content.invoke(block, sent) as Number).toInt() }, { callback.transform(it) })
        val put = Request.Builder().url(session)
            .header("Authorization", "Bearer $token")
            .put(body)
            .build()
        http.newCall(put).execute().use { response ->
            checkResponse(response, "upload")
            itemOf(jsonOf(response))
        }
    }

    /** Runs [block] on the IO threads with the access token of the entry's account. */
    private suspend fun <T> withToken(block: (String) -> T): T = withContext(Dispatchers.IO) {
        block(StorageAccountManager.accounts.getValidAccount(context).accessToken)
    }

    private fun files(): HttpUrl.Builder = "$base/drive/v3/files".toHttpUrl().newBuilder()

    /** A call of the API: [body] as its JSON body when given, the JSON answer back. */
    private fun call(token: String, method: String, url: HttpUrl.Builder, body: JsonObject?): JsonObject {
        if (method != "DELETE") url.addQueryParameter("fields", FIELDS)
        val request = Request.Builder().url(url.build())
            .header("Authorization", "Bearer $token")
            .method(method, body?.toString()?.toRequestBody(JSON))
            .build()
        http.newCall(request).execute().use { response ->
            checkResponse(response, method)
            val answer = response.body?.string().orEmpty()
            return if (answer.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(answer).jsonObject
        }
    }

    private fun download(token: String, id: String, offset: Long): Response {
        val url = files().addPathSegment(id).addQueryParameter("alt", "media").build()
        val builder = Request.Builder().url(url).header("Authorization", "Bearer $token")
        if (offset > 0L) {
            builder.header("Range", "bytes=$offset-")
        }
        val response = http.newCall(builder.build()).execute()
        try {
            checkResponse(response, "download")
        } catch (e: IOException) {
            response.close()
            throw e
        }
        return response
    }

    private fun checkResponse(response: Response, what: String) {
        if (response.isSuccessful) return
        // Drive answers a failed call with {"error": {"code": .., "message": ".."}}.
        val detail = runCatching { jsonText(jsonOf(response)["error"]!!.jsonObject, "message") }.getOrNull()
        throw IOException("Drive $what failed: HTTP ${response.code}" + (detail?.let { " $it" } ?: ""))
    }

    /** The item of Drive's file metadata [file]. */
    private fun itemOf(file: JsonObject): StorageItem {
        val id = jsonText(file, "id") ?: throw IOException("Drive file has no id")
        val name = jsonText(file, "name").orEmpty()
        val mimeType = jsonText(file, "mimeType")
        val isDirectory = mimeType == FOLDER
        // Drive gives sizes as text, and none for folders and its own document kinds.
        val size = if (isDirectory) 0L else jsonText(file, "size")?.toLongOrNull() ?: 0L
        val modified = jsonText(file, "modifiedTime")?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: 0L
        val parents = (file["parents"] as? JsonArray).orEmpty().mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
        // Drive has no paths; a shortcut is Drive's link to another file.
        return StorageItem(id, name, isDirectory, size, modified, ArrayList<String>(parents), "", mimeType == SHORTCUT, 0)
    }

    companion object {
        private const val API_HOST = "https://www.googleapis.com"
        private const val FOLDER = "application/vnd.google-apps.folder"
        private const val SHORTCUT = "application/vnd.google-apps.shortcut"

        /** The fields of a file the store reads. */
        private const val FIELDS = "id,name,mimeType,size,modifiedTime,parents"
        private val JSON = "application/json; charset=UTF-8".toMediaType()

        /** [text] as a string of a Drive search query: backslashes and quotes escaped. */
        private fun quote(text: String): String = text.replace("\\", "\\\\").replace("'", "\\'")
    }
}
