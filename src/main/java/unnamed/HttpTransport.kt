package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import java.util.concurrent.CancellationException

/**
 * GET requests to the app's servers through [config]: the answer's JSON, read by the caller, gives
 * an ApiSuccess; an answer that cannot be had or read gives an ApiFailure.
 */
class HttpTransport(val config: TransportConfig) {
    suspend fun request(url: String, read: (JsonElement) -> Any): ApiResponse =
        withContext(Dispatchers.IO) {
            try {
                ApiSuccess(read(Json.parseToJsonElement(config.get(url))))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ApiFailure(e.message ?: e.toString(), e, null, null)
            }
        }
}
