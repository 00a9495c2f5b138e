package unnamed

/** Text helpers of the Kotlin standard library, as the app calls them. */
object StringHelpers {
    /** [s] padded at the start with '0' up to [length] characters. */
    @JvmStatic
    fun padStart(length: Int, s: String): String = s.padStart(length, '0')
}
