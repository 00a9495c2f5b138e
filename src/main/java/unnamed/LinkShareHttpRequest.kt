package unnamed

import java.util.Locale

/**
 * One request read by the app's HTTP server. Header names are kept in lower case; the body has
 * been read in full by the server.
 */
class LinkShareHttpRequest(
    @JvmField val method: String,
    @JvmField val path: String,
    @JvmField val protocolVersion: String,
    @JvmField val queryParameters: Map<String, List<String>>,
    @JvmField val headers: Map<String, String>,
    @JvmField val body: LinkShareRequestBody,
    @JvmField val remoteHost: String?,
) {
    fun getHeader(name: String): String? = headers[name.lowercase(Locale.ROOT)]

    /** The header's value (see getHeader), under the name the route handlers read it by. */
    fun header(name: String): String? = getHeader(name)
}

class LinkShareRequestBody(@JvmField val bytes: ByteArray) {
    /** The server reads each body in full before the handler runs, so nothing is left to skip. */
    fun drain() {
    }

    fun text(): String = bytes.decodeToString()
}

/** A request body larger than the server accepts; the connection answers 413 and closes. */
class RequestTooLargeException(message: String) : java.io.IOException(message)
