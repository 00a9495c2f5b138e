package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.int
import java.util.concurrent.CancellationException

/**
 * The update check's requests to the update server at an endpoint: the latest release of a
 * channel, and a page of the release history. [transport] gets the server's answer to a URL; an
 * answer that cannot be had or read gives an ApiFailure.
 */
class UpdateApiClient(private val transport: (String) -> String) {
    suspend fun fetchLatest(endpoint: String, channel: String): ApiResponse =
        request("$endpoint/releases/latest?channel=${Uri.encode(channel)}") { release(it.jsonObject) }

    suspend fun fetchPage(endpoint: String, channel: String, page: Int): ApiResponse =
        request("$endpoint/releases?channel=${Uri.encode(channel)}&page=$page") { json ->
            val body = json.jsonObject
            ReleasePage(
                body.getValue("page").jsonPrimitive.int,
                body.getValue("items").jsonArray.map { release(it.jsonObject) },
                body.getValue("totalCount").jsonPrimitive.int,
            )
        }

    private suspend fun request(url: String, read: (JsonElement) -> Any): ApiResponse =
        withContext(Dispatchers.IO) {
            try {
                ApiSuccess(read(Json.parseToJsonElement(transport(url))))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiFailure(e.message ?: e.toString(), e, null, null)
            }
        }

    private fun release(body: JsonObject): UpdateInfo = UpdateInfo(
        body.getValue("id").jsonPrimitive.content,
        body.getValue("version").jsonPrimitive.content,
        body.getValue("name").jsonPrimitive.content,
        body.getValue("title").jsonPrimitive.content,
        body["details"]?.jsonPrimitive?.content.orEmpty(),
        body.getValue("releaseTime").jsonPrimitive.long,
    )
}
