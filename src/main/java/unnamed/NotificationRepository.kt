package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.util.concurrent.CancellationException

/**
 * The account notification requests to the app's server at [endpoint]: a page of the list, the
 * read and unread marks, deletion and the live stream. [get] gets the server's answer to a URL,
 * [send] to a request of a method with a JSON body; an answer that cannot be had or read gives an
 * ApiFailure.
 */
class NotificationRepository(
    private val endpoint: () -> String,
    private val get: (String) -> String,
    private val send: (String, String, String?) -> String,
) {
    suspend fun fetchPage(query: UserNotificationQuery): ApiResponse = call {
        val status = when (query.status) {
            ReadStatus.Unread -> "&status=unread"
            ReadStatus.Read -> "&status=read"
            null -> ""
        }
        val body = Json.parseToJsonElement(
            get("${endpoint()}/user/notifications?page=${query.page}&pageSize=${query.pageSize}$status")
        ).jsonObject
        val items = (body["list"] as? JsonArray).orEmpty().map { toNotification(it.jsonObject) }
        PageResult(body["page"]?.jsonPrimitive?.int ?: 1, items, body["total"]?.jsonPrimitive?.int ?: 0)
    }

    suspend fun markRead(ids: List<String>): ApiResponse = call {
        val body = buildJsonObject { put("ids", JsonArray(ids.map(::JsonPrimitive))) }
        send("POST", "${endpoint()}/user/notifications/batch-read", body.toString())
    }

    suspend fun markReadOne(id: String): ApiResponse = call {
        send("POST", "${endpoint()}/user/notifications/${Uri.encode(id)}/read", null)
    }

    suspend fun markUnread(id: String): ApiResponse = call {
        send("POST", "${endpoint()}/user/notifications/${Uri.encode(id)}/unread", null)
    }

    suspend fun delete(id: String): ApiResponse = call {
        send("DELETE", "${endpoint()}/user/notifications/${Uri.encode(id)}", null)
    }

    /**
     * Listens to the account's notification stream once: each message the server sends is handed
     * to [onMessage] in order; the result tells how the connection ended.
     */
    suspend fun stream(onMessage: suspend (String) -> Unit): ApiResponse {
        val messages = call { Json.parseToJsonElement(get("${endpoint()}/user/notifications/stream")).jsonArray }
        if (messages !is ApiSuccess) return messages
        for (message in messages.data as JsonArray) {
            onMessage(message.toString())
        }
        return ApiSuccess(Unit)
    }

    /** A notification in the server's form, as the notification list holds it. */
    private fun toNotification(item: JsonObject): Notification = Notification(
        item["id"]?.jsonPrimitive?.content.orEmpty(),
        item["title"]?.jsonPrimitive?.content.orEmpty(),
        item["content"]?.jsonPrimitive?.content.orEmpty(),
        if (item["status"]?.jsonPrimitive?.content.equals("read", ignoreCase = true)) ReadStatus.Read else ReadStatus.Unread,
        (item["actions"] as? JsonArray).orEmpty().map { it.jsonObject },
        item["createdAt"]?.jsonPrimitive?.long ?: 0L,
    )

    private suspend fun call(block: () -> Any?): ApiResponse = withContext(Dispatchers.IO) {
        try {
            ApiSuccess(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e.message ?: e.toString(), e, null, null)
        }
    }
}
