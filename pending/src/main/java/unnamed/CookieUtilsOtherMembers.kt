/*
 * Keeps CookieUtils members outside the build: a call that runs a value through a cache wrapper,
 * six connection factories used as keys into a store, and a function that turns stored cookie
 * records into Set-Cookie headers on a response.
 */
package unnamed

/** Members of CookieUtils that nothing in the tree calls; kept out of the build. */
object CookieUtilsOtherMembers {
    object CookieUtils {

    val cache = CacheEntry(24)
    val limiter = ConnectionFactory(12)
    val sessionCache = ConnectionFactory(12)
    val pageCache = ConnectionFactory(12)
    val tokenCache = ConnectionFactory(12)
    val cookieCache = ConnectionFactory(12)
    val keyCache = ConnectionFactory(12)

    suspend fun fetchPage(image: String): Any? = cache.execute { image }.value

    /**
     * Looks up records under tokenCache and cookieCache and drops missing ones; with neither
     * present, the response comes back unchanged. Each record becomes one header, e.g. a secure
     * record sid=abc with maxAge 3600 gives sid=abc; Path=/; Max-Age=3600; Secure; HttpOnly;
     * SameSite=Lax.
     */
    fun addCookies(response: LinkShareHttpResponse, store: KeyedValueStore): LinkShareHttpResponse {
        val cookies = listOfNotNull(
            store[tokenCache],
            store[cookieCache]
        )
        if (cookies.isEmpty()) return response
        val headers = cookies.map { record ->
            val value = buildString {
                append("${record.name}")
                append("=${record.value}")
                "/".takeIf{ it.isNotBlank() }?.let {
                    append("; Path=$it")
                }
                append("; Max-Age=${record.maxAge}")
                if (record.secure) { append("; Secure") }
                append("; HttpOnly")
                "Lax".takeIf{ it.isNotBlank() }?.let {
                    append("; SameSite=$it")
                }
            }
            HttpHeader(name = "Set-Cookie", value = value)
        }
        // The new headers are appended after the existing ones, so any earlier Set-Cookie header
        // stays in the list.
        return response.copy(headers = response.headers + headers)
    }
    }
}
