package unnamed

object CookieUtils {

    // cache, fetchPage, the cookie keys and addCookies: see CookieUtilsOtherMembers

    /** The key of the device a route's request comes from. */
    @JvmField
    val deviceKey = RequestContextKey("device")

    /** The key of a request's upload limit state. */
    @JvmField
    val limitKey = RequestContextKey("limit")

    fun normalizePath(path: String): String {
        if (path.isEmpty()) return path
        // Trims each path segment but keeps empty ones, e.g. " a / b " becomes "a/b", while "a//b"
        // stays as it is.
        return path.split('/').joinToString(separator = "/") { it.trim() }
    }
}
