package unnamed

/** Text helpers of the Kotlin standard library under the decompiled name. */
object tab {
    /** [s] padded at the start with '0' up to [length] characters. */
    @JvmStatic
    fun A0(length: Int, s: String): String = s.padStart(length, '0')
}
