package unnamed

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.http.HttpMethod

/**
 * A prepared request is Ktor's statement: the request builder and the client that runs it.
 */
typealias PreparedRequest = io.ktor.client.statement.HttpStatement

/** An HTTP method is Ktor's. */
typealias RequestMethod = HttpMethod

val HttpMethod.Companion.GET: HttpMethod
    get() = HttpMethod.Get

/** Sets the method of the request being built. */
fun HttpRequestBuilder.setMethod(method: HttpMethod) {
    this.method = method
}

object RequestHeaders {
    /** Adds the header [name] with [value] to the request being built. */
    @JvmStatic
    fun append(request: HttpRequestBuilder, name: String, value: String) {
        request.header(name, value)
    }
}
