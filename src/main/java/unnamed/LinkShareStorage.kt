package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.statement.bodyAsText
import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.isSuccess
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * The store of a Share network entry (protocol "LinkShare"): another device's easy file share at
 * the entry's URL ([config] host), read as its server (ServerManager) serves it. "/" lists the
 * shared entries (GET /); any other path is a folder or file of the sharing device, as the
 * listings name it (GET /files?path=P lists the folder or sends the file). The entry's access key,
 * when it has one, is sent as the share's password.
 */
class LinkShareStorage(private val config: NetworkConnectionConfig) : RemoteStorage {
    private val client = HttpClient(StorageHttpEngine) {
        engine { EngineSetup.applyTo(this) }
        expectSuccess = false
    }
    private val shareHeaders = if (config.password.isBlank()) emptyMap() else mapOf("X-Share-Password" to config.password)

    override val capabilities: StorageCapabilities = StorageCapabilities.READ_ONLY

    override fun getRootItem(): ItemPath = ItemPath("/", null)

    private fun url(path: String): Url = URLBuilder(config.host.trimEnd('/')).apply {
        if (path.trim('/').isNotEmpty()) {
            appendPathSegments("files")
            parameters.append("path", path)
        }
    }.build()

    private suspend fun <T> request(block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (cancel: CancellationException) {
        throw cancel
    } catch (error: Exception) {
        Result.failure(error)
    }

    override suspend fun listDirectoryAsync(p: ItemPath, filter: String, sort: String): Result<List<NetworkFileEntry>> = request {
        val response = client.get(url(p.path)) { shareHeaders.forEach { (name, value) -> header(name, value) } }
        if (!response.status.isSuccess()) throw IOException("Listing failed: HTTP ${response.status}")
        Json.parseToJsonElement(response.bodyAsText()).jsonArray.map { it.jsonObject }.map { entry ->
            val name = entry.getValue("name").jsonPrimitive.content
            val modified = entry.getValue("modified").jsonPrimitive.long
            NetworkFileEntry(
                name, entry.getValue("path").jsonPrimitive.content, entry.getValue("directory").jsonPrimitive.boolean,
                entry.getValue("size").jsonPrimitive.long, modified, modified, name.startsWith("."), false, true, null,
            )
        }
    }

    /** The file's content from [offset] on; the share sends whole files, so the part before it is skipped. */
    override suspend fun fetchSequence(toSend: ItemPath, offset: Long, into: ContentFunction2): Result<Boolean> =
        request { HttpTransfers.download(client, url(toSend.path), offset, shareHeaders, { true }, into).getOrThrow() }

    override suspend fun readRangeSized(offset: Long, provider: SuspendBiFunction, source: ItemPath, name: String): Result<Boolean> =
        HttpTransfers.runWithTarget(name, provider) { content -> fetchSequence(source, offset, content) }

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

    override suspend fun uploadFileSized(path: ItemPath, uploadSize: Long, toSend: SuspendBiFunction, callback: Transformer): Result<Boolean> =
        unsupported()

    override suspend fun streamUploadSized(size: Long, provider: SuspendBiFunction, toSend: ItemPath, name: String): Result<Boolean> =
        unsupported()

    override suspend fun close2() {
        client.close()
    }
}
