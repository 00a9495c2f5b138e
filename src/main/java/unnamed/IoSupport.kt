package unnamed

import java.io.InputStream
import okio.BufferedSource
import okio.Source
import okio.source

/** Helpers for local file input and output. */
object IoSupport {
    /** Whether the system keeps the app away from [path] under [policy]. */
    @JvmStatic
    fun isRestricted(policy: AccessPolicy, path: String): Boolean = isRestrictedPath(policy, path)

    /** Every line of [source] as UTF-8 text, without its line terminator. */
    @JvmStatic
    fun readLines(source: BufferedSource): List<String> = SourceReads.readLines(source)

    /** An Okio source reading [input]. */
    @JvmStatic
    fun sourceOf(input: InputStream): Source = input.source()
}
