/*
 * Fetches one page of messages with a GET request carrying platform, channel code, page and page
 * size. A 204 response yields an envelope holding only the clamped page values, and any other 2xx
 * body is decoded from JSON. Every other status throws LazyJsonException with the code and body.
 */
package unnamed

import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpStatusCode

class PagedRequestCoroutine(
    private val page: Int,
    private val pageSize: Int,
    private val request: MessageRequest,
    private val platform: String,
    private val channel: String
) {
    suspend operator fun invoke(): MessageEnvelope<MessagePage> {
        val paging = page.coerceAtLeast(1)
        // For example, a pageSize of 250 is sent as 100, and 0 is sent as 1.
        val rows = pageSize.coerceIn(1, 100)
        val client = request.client
        val config = request.config
        val path = PathUtils.join("/", config.resolve(config.server.basePath, "/"))
        val wrapped = client.get {
            url(path)
            parameter("platform", platform)
            parameter("channel", MessageChannel.from(channel).code)
            parameter("page", paging)
            parameter("pageSize", rows)
        }
        // This check comes before the 2xx range because 204 falls inside that range and has no
        // body to decode.
        if (wrapped.status == HttpStatusCode.NoContent) {
            return MessageEnvelope(data = MessagePage(page = paging, pageSize = rows))
        }
        if (wrapped.status.value in 200 until 300) {
            val json = JsonConfig.json
            val body = wrapped.bodyAsText(Charsets.UTF_8)
            return json.decodeFromString(MessageEnvelope.serializer(MessagePage.serializer()), body)
        }
        val statusCode = wrapped.status.value
        throw LazyJsonException(statusCode = statusCode, payload = wrapped.bodyAsText(Charsets.UTF_8))
    }
}
