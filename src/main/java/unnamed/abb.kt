package unnamed

/** Text helpers of the Kotlin standard library under the decompiled name. */
object abb {
    /** Whether [s] starts with [prefix]. */
    @JvmStatic
    fun X(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)

    /** Whether [s] ends with [suffix]. */
    @JvmStatic
    fun N(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)

    /** [s] with every [old] replaced by [new]. */
    @JvmStatic
    fun U(s: String, old: String, new: String): String = s.replace(old, new)
}
