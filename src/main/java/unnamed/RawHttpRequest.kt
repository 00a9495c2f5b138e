/*
 * Holds one HTTP request's method, path, version, query, headers, body bytes, optional body reader
 * and remote host. Equality, hashing and text form treat the body by content rather than by array
 * identity.
 */
package unnamed

import java.util.Locale

class RawHttpRequest(
    val method: String,
    val path: String,
    val protocolVersion: String,
    val queryParameters: Map<String, List<String>>,
    val headers: Map<String, String>,
    val body: ByteArray,
    val bodyReader: BodyReader?,
    val remoteHost: String?,
) {
    /**
     * With no reader there is nothing left to read, so it reports true; otherwise any failure from
     * the reader yields false instead of propagating.
     */
    suspend fun readFully(): Boolean {
        val bodyReader = bodyReader ?: return true
        return runCatching { bodyReader.readFully() }
            .isSuccess
    }

    /**
     * Finds a header only when the map's keys are stored in lowercase; Locale.ROOT avoids
     * locale-specific case rules.
     */
    fun getHeader(name: String): String? = headers[name.lowercase(Locale.ROOT)]

    override fun equals(other: Any?): Boolean =
        this === other ||
            (
                other is RawHttpRequest &&
                    method == other.method &&
                    path == other.path &&
                    protocolVersion == other.protocolVersion &&
                    queryParameters == other.queryParameters &&
                    headers == other.headers &&
                    body.contentEquals(other.body) &&
                    bodyReader == other.bodyReader &&
                    remoteHost == other.remoteHost
            )

    /**
     * Uses contentHashCode for the body, so that requests which are equal by equals also hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = method.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + protocolVersion.hashCode()
        result = 31 * result + queryParameters.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + body.contentHashCode()
        result = 31 * result + (bodyReader?.hashCode() ?: 0)
        result = 31 * result + (remoteHost?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "RawHttpRequest(method=$method, path=$path, protocolVersion=$protocolVersion, " +
            "queryParameters=$queryParameters, headers=$headers, body=${body.contentToString()}, " +
            "bodyReader=$bodyReader, remoteHost=$remoteHost)"
}
