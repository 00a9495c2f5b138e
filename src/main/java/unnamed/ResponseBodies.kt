package unnamed

import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.charset
import io.ktor.utils.io.readRemaining
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.io.readByteArray

object ResponseBodies {

    /**
     * The response body as text in the response's charset (UTF-8 when it names none). A body
     * longer than [limit] bytes is not read past the limit and fails.
     */
    @JvmStatic
    @JvmName("readTextSuspending")
    suspend fun readText(response: HttpResponse, limit: Long): String {
        // One byte past the limit tells a body of exactly limit bytes from a longer one.
        val bytes = response.bodyAsChannel().readRemaining(limit + 1).readByteArray()
        if (bytes.size > limit) {
            throw IOException("Response body exceeds $limit bytes")
        }
        return String(bytes, response.charset() ?: Charsets.UTF_8)
    }

    /**
     * [readText] for a caller that resumes through [continuation]: the text, or the suspension
     * marker when the body is still arriving.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun readText(response: HttpResponse, limit: Long, continuation: Continuation<*>): Any? =
        suspend { readText(response, limit) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<String>)
}
