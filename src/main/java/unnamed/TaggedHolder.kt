package unnamed

import android.net.Uri
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/**
 * Services held for an owner, chosen by [kind]. Kind 20: the update check's requests to the update
 * server at an endpoint over [transport]: the latest release of a channel, and a page of the
 * release history. Kind 25: the bookmark calls of a connected device, sent over the device's file
 * system client. Each change answers true once the device has accepted it.
 */
class TaggedHolder private constructor(val kind: Int, private val device: DeviceInfo?, private val transport: HttpTransport?) {
    constructor(kind: Int, device: DeviceInfo) : this(kind, device, null)

    constructor(kind: Int, transport: HttpTransport) : this(kind, null, transport)

    suspend fun fetchLatest(endpoint: String, channel: String): ApiResponse =
        transport!!.request("$endpoint/releases/latest?channel=${Uri.encode(channel)}") { release(it.jsonObject) }

    suspend fun fetchPage(endpoint: String, channel: String, page: Int): ApiResponse =
        transport!!.request("$endpoint/releases?channel=${Uri.encode(channel)}&page=$page") { json ->
            val body = json.jsonObject
            ReleasePage(
                body.getValue("page").jsonPrimitive.int,
                body.getValue("items").jsonArray.map { release(it.jsonObject) },
                body.getValue("totalCount").jsonPrimitive.int,
            )
        }

    private fun release(body: JsonObject): UpdateInfo = UpdateInfo(
        body.getValue("id").jsonPrimitive.content,
        body.getValue("version").jsonPrimitive.content,
        body.getValue("name").jsonPrimitive.content,
        body.getValue("title").jsonPrimitive.content,
        body["details"]?.jsonPrimitive?.content.orEmpty(),
        body.getValue("releaseTime").jsonPrimitive.long,
    )

    /** Creates a bookmark named [name] for [path] on the device. */
    suspend fun fetchAccountDetails(name: String, path: String, kind: BookmarkKind, note: String): Result<Boolean> {
        val client = runCatching { device!!.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.bookmarkCreate(name, path, kind, note).map { true }
    }

    /** Removes the bookmark [id] from the device. */
    suspend fun removeById(id: Long): Result<Boolean> {
        val client = runCatching { device!!.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.bookmarkDelete(id).map { true }
    }

    /** Every bookmark the device holds. */
    suspend fun fetchAll(): Result<List<DrawerBookmark>> {
        val client = runCatching { device!!.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.bookmarkList()
    }

    /** Replaces the bookmark [id] on the device with the given fields. */
    suspend fun fetchRemoteData(id: Long, kind: BookmarkKind, name: String, path: String, extra: String): Result<Boolean> {
        val client = runCatching { device!!.requirePathClient() }.getOrElse { return Result.failure(it) }
        return client.bookmarkUpdate(id, name, path, kind, extra).map { true }
    }

    /** Removes the bookmarks [ids] from the device, one after another; the first failure ends it. */
    suspend fun sendBatch(ids: List<Long>): Result<Boolean> {
        val client = runCatching { device!!.requirePathClient() }.getOrElse { return Result.failure(it) }
        for (id in ids) {
            client.bookmarkDelete(id).onFailure { return Result.failure(it) }
        }
        return Result.success(true)
    }
}
