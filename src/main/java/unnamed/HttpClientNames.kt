package unnamed

import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngineConfig
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpMessage
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.http.isSuccess

/**
 * The app's HTTP client and response are Ktor's.
 */
typealias HttpClient = io.ktor.client.HttpClient

typealias HttpResponse = io.ktor.client.statement.HttpResponse

typealias DownloadResponse = io.ktor.client.statement.HttpResponse

typealias WebResponse = io.ktor.client.statement.HttpResponse

typealias NetResponse = io.ktor.client.statement.HttpResponse

/**
 * Builds a client over the given engine and runs [block] on its configuration.
 */
fun <T : HttpClientEngineConfig> HttpClient(
    engineFactory: HttpClientEngineFactory<T>,
    block: HttpClientConfig<T>.() -> Unit = {},
): io.ktor.client.HttpClient = io.ktor.client.HttpClient(engineFactory, block)

fun io.ktor.client.statement.HttpResponse.status(): HttpStatusCode = status

fun io.ktor.client.statement.HttpResponse.statusLine(): HttpStatusCode = status

fun io.ktor.client.statement.HttpResponse.headers(): Headers = headers

typealias HttpResponseStatus = HttpStatusCode

/** The numeric status code. */
val HttpStatusCode.code: Int
    get() = value

/**
 * Ktor's status codes and success check under the names the callers use.
 */
object HttpStatuses {
    /** True for the 2xx codes. */
    @JvmStatic
    fun isSuccess(status: HttpStatusCode): Boolean = status.isSuccess()

    /** 204: a success that carries no body. */
    @JvmField
    val EMPTY_STATUS: HttpStatusCode = HttpStatusCode.NoContent

    @JvmField
    val noContent: HttpStatusCode = HttpStatusCode.NoContent

    @JvmField
    val PartialContent: HttpStatusCode = HttpStatusCode.PartialContent

    @JvmField
    val RangeNotSatisfiable: HttpStatusCode = HttpStatusCode.RequestedRangeNotSatisfiable

    @JvmField
    val NotFound: HttpStatusCode = HttpStatusCode.NotFound

    @JvmField
    val Conflict: HttpStatusCode = HttpStatusCode.Conflict
}

typealias HttpStatusCodes = HttpStatuses

typealias HttpStatus = HttpStatuses

typealias StatusCodes = HttpStatuses

typealias StatusChecks = HttpStatuses

object ResponseHeaders {
    /** The parsed Content-Type header, or null when there is none. */
    @JvmStatic
    fun contentType(message: HttpMessage): ContentType? = message.contentType()

    /** The Content-Length header as a number, or null when there is none. */
    @JvmStatic
    fun contentLength(message: HttpMessage): Long? = message.contentLength()
}
