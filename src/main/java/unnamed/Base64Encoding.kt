package unnamed

/**
 * The tree's Base64 coding ([Base64Codec]) under the names these callers use.
 */
object Base64Encoding {
    /** The standard alphabet with padding. */
    @JvmField
    val DEFAULT: Base64Variant = Base64Codec.DEFAULT

    @JvmStatic
    fun encode(coding: Base64Alphabet, bytes: ByteArray): String = Base64Codec.encode(coding, bytes)
}
