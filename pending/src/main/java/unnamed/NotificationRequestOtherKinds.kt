package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.http.HttpMethod

/**
 * Cases of NotificationRequest that nothing in the program constructs (the account notification
 * calls: kind 0 deletes, 1 marks read, any other value marks unread); kept out of the build. The
 * notifier's request (kind 2) is in NotificationRequest.
 */
class NotificationRequestOtherKinds(private val kind: Int, private val client: ApiRequestExecutor, private val notificationId: String, private val authToken: String) {
    suspend operator fun invoke(): Any? {
        val httpClient = client.httpClient
        // kind 0 deletes the notification, 1 marks it read, and any other value, negative
        // included, marks it unread.
        val (url, method) = when (kind) {
            0 -> {
                client.client.buildUrl("/user/notifications/${sanitizeIdentifier(notificationId)}") to HttpMethod.Delete
            }

            1 -> {
                client.client.buildUrl("/user/notifications/${sanitizeIdentifier(notificationId)}/read") to HttpMethod.Post
            }

            else -> {
                client.client.buildUrl("/user/notifications/${sanitizeIdentifier(notificationId)}/unread") to HttpMethod.Post
            }
        }
        val builder = HttpRequestBuilder()
        builder.method = method
        builder.url(url)
        ApiService.addAuthHeader(builder, authToken)
        builder.method = method
        // Returns the HttpResponse; exceptions from execution are not caught here.
        return HttpStatement(builder, httpClient).execute()
    }
}
