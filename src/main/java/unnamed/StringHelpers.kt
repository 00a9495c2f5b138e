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

    /** [builder] with [value] and [suffix] appended, as a string (as [appendAndBuild]). */
    @JvmStatic
    fun appendAndClose(builder: StringBuilder, value: String?, suffix: String): String =
        appendAndBuild(builder, value, suffix)

    /** [builder] with [value] and [tail] appended, as a string. */
    @JvmStatic
    fun appendAndFinish(tail: String, builder: StringBuilder, value: Boolean): String =
        builder.append(value).append(tail).toString()

    /** [builder] with [label], [value] and [end] appended, as a string. */
    @JvmStatic
    fun finish(builder: StringBuilder, label: String, value: String?, end: String): String =
        builder.append(label).append(value).append(end).toString()

    /** Whether [s] is empty or only whitespace. */
    @JvmStatic
    fun isBlank(s: CharSequence): Boolean = s.isBlank()

    /** [s] without leading and trailing whitespace. */
    @JvmStatic
    fun trim(s: CharSequence): CharSequence = s.trim()

    /** [s] without its last [n] characters. */
    @JvmStatic
    fun dropLast(n: Int, s: String): String = s.dropLast(n)

    /** The three strings joined. */
    @JvmStatic
    fun concat(first: String, second: String?, third: String): String = first + second + third
}
