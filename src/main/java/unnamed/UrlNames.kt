package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.Url

/**
 * A parsed URL is Ktor's.
 */
typealias ParsedUrl = Url

/** The encoded path, e.g. "/a/b" for "https://h/a/b?q". */
val Url.path: String
    get() = encodedPath

/** The whole URL as text. */
val Url.url: String
    get() = toString()

/**
 * Ktor's URL builder, started from text or from a parsed URL.
 */
object UrlBuilder {
    @JvmStatic
    fun from(url: String): URLBuilder = URLBuilder(url)

    @JvmStatic
    fun parse(url: String): URLBuilder = URLBuilder(url)

    @JvmStatic
    fun fromParsed(url: Url): URLBuilder = URLBuilder(url)
}
