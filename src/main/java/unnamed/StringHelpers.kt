package unnamed

/** Text helpers of the Kotlin standard library, as the app calls them. */
object StringHelpers {
    /** [s] padded at the start with '0' up to [length] characters. */
    @JvmStatic
    fun padStart(length: Int, s: String): String = s.padStart(length, '0')

    /** [builder] with [value] and [suffix] appended, as a string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: String?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
