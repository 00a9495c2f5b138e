package unnamed

/** Replace and suffix helpers of the Kotlin standard library, as the app calls them. */
object StringReplace {
    /** [s] with every [oldChar] replaced by [newChar]. */
    @JvmStatic
    fun replaceChar(s: String, oldChar: Char, newChar: Char): String = s.replace(oldChar, newChar)

    /** [s] with every [oldValue] replaced by [newValue]. */
    @JvmStatic
    fun replaceText(s: String, oldValue: String, newValue: String): String = s.replace(oldValue, newValue)

    /** Whether [s] ends with [suffix]. */
    @JvmStatic
    fun endsWith(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)
}
