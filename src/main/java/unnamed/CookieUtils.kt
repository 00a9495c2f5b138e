package unnamed

object CookieUtils {

    // cache, fetchPage, the cookie keys and addCookies: see CookieUtilsOtherMembers

    /** The key of the device a route's request comes from. */
    @JvmField
    val deviceKey = Duration2("device")

    /** The key of a request's upload limit state. */
    @JvmField
    val limitKey = Duration2("limit")

    fun normalizePath(path: String): String {
        if (path.isEmpty()) return path
        // Trims each path segment but keeps empty ones, e.g. " a / b " becomes "a/b", while "a//b"
        // stays as it is.
        return path.split('/').joinToString(separator = "/") { it.trim() }
    }
}
