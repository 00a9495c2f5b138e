package unnamed

import android.net.Uri
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Services adapted for an owner, chosen by [kind]. Kind 15: the announcement requests to the app's
 * server that [config] names. Kind 21: the per-entry calls of a connected device, by path, sent
 * over the device's file system client.
 */
class ServiceAdapter private constructor(val kind: Int, private val device: DeviceInfo?, private val config: ServiceConfig?) {
    constructor(kind: Int, device: DeviceInfo) : this(kind, device, null)

    constructor(kind: Int, config: ServiceConfig) : this(kind, null, config)

    /** A page of the announcements in the asked language. */
    suspend fun fetchAnnouncements(request: PageRequest): ApiResponse {
        val config = config!!
        val url = "${config.baseUrl}/announcements?lang=${Uri.encode(request.query)}&page=${request.page}"
        return config.transport.request(url) { json ->
            val body = json.jsonObject
            val items = body.getValue("items").jsonArray.map {
                val item = it.jsonObject
                Announcement(
                    item.getValue("id").jsonPrimitive.content,
                    item.getValue("title").jsonPrimitive.content,
                    item["content"]?.jsonPrimitive?.content.orEmpty(),
                    item.getValue("timestamp").jsonPrimitive.long,
                )
            }
            PagePayload(body.getValue("page").jsonPrimitive.int, items, body.getValue("total").jsonPrimitive.int)
        }
    }

    /** The entry at [path] on the device. */
    suspend fun stat(path: String): Result<FileSimpleInfo> {
        val client = runCatching { device!!.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.getMetadata(path)
    }

    /** The entry at [path] on the device, under the name the device file system calls it by. */
    suspend fun statPath(path: String): Result<FileSimpleInfo> = stat(path)
}

/** The device's file system client; a device without one fails through throwInvalidState. */
internal fun DeviceInfo.requirePathClient(): RemoteFileSystem {
    pathClient?.let { return it }
    throwInvalidState()
    throw IllegalStateException()
}
