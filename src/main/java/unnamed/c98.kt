package unnamed

/** Text helpers of the Kotlin standard library under another decompiled name. */
object c98 {
    /** [s] without its leading and trailing whitespace (the decompiled calls hand the string in twice). */
    @JvmStatic
    fun j(s: String, same: String): String = s.trim()
}
