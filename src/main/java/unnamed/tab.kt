package unnamed

/** Text helpers of the Kotlin standard library under the decompiled name. */
object tab {
    /** [s] padded at the start with '0' up to [length] characters. */
    @JvmStatic
    fun A0(length: Int, s: String): String = s.padStart(length, '0')

    /** The first [n] characters of [s], or all of it when it is shorter. */
    @JvmStatic
    fun X0(n: Int, s: String): String = s.take(n)

    /** Whether [s] is empty or only whitespace. */
    @JvmStatic
    fun u0(s: CharSequence): Boolean = s.isBlank()

    /** Whether [s] ends with [c]. */
    @JvmStatic
    fun i0(c: Char, s: CharSequence): Boolean = s.endsWith(c)

    /** [s] without the trailing [chars]. */
    @JvmStatic
    fun c1(s: String, vararg chars: Char): String = s.trimEnd(*chars)

    /** Whether [s] contains [other], ignoring case when [ignoreCase] is set. */
    @JvmStatic
    fun e0(s: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = s.contains(other, ignoreCase)

    /** Whether [s] contains [c]. */
    @JvmStatic
    fun f0(s: CharSequence, c: Char): Boolean = s.contains(c)

    /** [s] split at each of [delimiters]; [defaults] is the compiled default mask (case kept, no limit). */
    @JvmStatic
    fun I0(s: CharSequence, delimiters: CharArray, defaults: Int): List<String> = s.split(*delimiters)

    /** [s] without the leading [prefix], when it starts with it (the part of a path below a root). */
    @JvmStatic
    fun C0(prefix: CharSequence, s: String): String = s.removePrefix(prefix)

    /** [s] without the trailing [suffix], when it ends with it. */
    @JvmStatic
    fun D0(suffix: CharSequence, s: String): String = s.removeSuffix(suffix)

    /** The part of [s] before the last [delimiter], or [missing] when there is none. */
    @JvmStatic
    fun V0(s: String, delimiter: String, missing: String): String = s.substringBeforeLast(delimiter, missing)

    /** The part of [s] before the first [delimiter], or all of [s] when there is none. */
    @JvmStatic
    fun S0(delimiter: Char, s: String): String = s.substringBefore(delimiter)

    /** The part of [s] after the last [delimiter], or [missing] when there is none. */
    @JvmStatic
    fun P0(delimiter: Char, s: String, missing: String): String = s.substringAfterLast(delimiter, missing)
}
