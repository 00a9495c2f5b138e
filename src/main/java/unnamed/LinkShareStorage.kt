package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The store of a Share network entry (protocol "LinkShare"): another device's easy file share at
 * the entry's URL ([config] host), read as its server (ServerManager) serves it. "/" lists the
 * shared entries (GET /); any other path is a folder of the sharing device, as the listings name
 * it (GET /files?path=P). The entry's access key, when it has one, is sent as the share's password.
 */
class LinkShareStorage(private val config: NetworkConnectionConfig) : RemoteStorage {
    private val client = OkHttpClient()

    override val capabilities: StorageCapabilities = StorageCapabilities.READ_ONLY

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = runCatching {
        val base = config.host.trimEnd('/').toHttpUrl()
        val url = if (p.path.trim('/').isEmpty()) base else base.newBuilder().addPathSegment("files").addQueryParameter("path", p.path).build()
        val request = Request.Builder().url(url).apply { if (config.password.isNotBlank()) header("X-Share-Password", config.password) }.build()
        val body = withContext(Dispatchers.IO) {
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("Listing failed: HTTP ${response.code}")
                response.body!!.string()
            }
        }
        Json.parseToJsonElement(body).jsonArray.map { it.jsonObject }.map { entry ->
            val name = entry.getValue("name").jsonPrimitive.content
            val modified = entry.getValue("modified").jsonPrimitive.long
            NetworkFileEntry(
                name, entry.getValue("path").jsonPrimitive.content, entry.getValue("directory").jsonPrimitive.boolean,
                entry.getValue("size").jsonPrimitive.long, modified, modified, name.startsWith("."), false, true, null,
            )
        }
    }

    private fun <T> unsupported(): Result<T> = Result.failure(ConfigException(LocalizedStrings.operationUnsupported()))

    /** The root is the share; another entry is found in its folder's listing, a shared entry in the share's. */
    override suspend fun getItemAsync(item: ItemPath): Result<NetworkFileEntry> {
        val path = item.path.trimEnd('/')
        if (path.isEmpty()) return Result.success(NetworkFileEntry("", "/", true, 0L, 0L, 0L, false, false, true, null))
        return listDirectoryAsync(ItemPath(path.substringBeforeLast('/').ifEmpty { "/" }), "", "")
            .recoverCatching { listDirectoryAsync(getRootItem(), "", "").getOrThrow() }
            .mapCatching { entries -> entries.firstOrNull { it.path == path } ?: throw IOException("No such entry: $path") }
    }

    override suspend fun copyItemAsync(source: ItemPath, target: ItemPath): Result<Boolean> = unsupported()

    override suspend fun moveItemOverride(source: ItemPath, target: ItemPath): Result<Boolean> = unsupported()

    override suspend fun renameItem(source: ItemPath, name: String): Result<Boolean> = unsupported()

    override suspend fun deleteFileAsync(p: ItemPath, directory: Boolean): Result<Boolean> = unsupported()

    override suspend fun deleteDirectoryAsync(destination: ItemPath): Result<Boolean> = unsupported()

    override suspend fun createDirectory(path: String): Result<Boolean> = unsupported()

    override suspend fun createEmptyFileAsync(path: ItemPath): Result<Boolean> = unsupported()

    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> = unsupported()

    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> =
        unsupported()

    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> =
        unsupported()

    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> =
        unsupported()

    override suspend fun close2() {
    }
}
