package unnamed

import io.ktor.http.decodeURLPart
import io.ktor.http.encodeURLPathPart

/**
 * Ktor's percent-coding of URL path parts.
 */
object UrlCoding {
    /**
     * [part] encoded as one path segment ("/" and "%" included); [defaults] is the compiled
     * default-argument mask of the call.
     */
    @JvmStatic
    fun encode(defaults: Int, part: String): String = part.encodeURLPathPart()

    /** The percent-decoded text of one path part; a malformed escape throws. */
    @JvmStatic
    fun decode(part: String): String = part.decodeURLPart()
}
