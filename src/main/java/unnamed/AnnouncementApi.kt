package unnamed

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.long
import java.util.concurrent.CancellationException

/**
 * The announcement requests to the app's server at [endpoint]. [transport] gets the server's
 * answer to a URL; an answer that cannot be had or read gives an ApiFailure.
 */
class AnnouncementApi(private val endpoint: () -> String, private val transport: (String) -> String) {
    suspend fun fetchAnnouncements(request: PageRequest): ApiResponse = withContext(Dispatchers.IO) {
        try {
            val body = Json.parseToJsonElement(
                transport("${endpoint()}/announcements?lang=${Uri.encode(request.query)}&page=${request.page}")
            ).jsonObject
            val items = body.getValue("items").jsonArray.map {
                val item = it.jsonObject
                Announcement(
                    item.getValue("id").jsonPrimitive.content,
                    item.getValue("title").jsonPrimitive.content,
                    item["content"]?.jsonPrimitive?.content.orEmpty(),
                    item.getValue("timestamp").jsonPrimitive.long,
                )
            }
            ApiSuccess(PagePayload(body.getValue("page").jsonPrimitive.int, items, body.getValue("total").jsonPrimitive.int))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e.message ?: e.toString(), e, null, null)
        }
    }
}
