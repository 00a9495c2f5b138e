package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Kotlin's Base64 coding under the names the callers use.
 */
@OptIn(ExperimentalEncodingApi::class)
object Base64Encoding {
    /** The standard alphabet with padding. */
    @JvmField
    val DEFAULT: Base64 = Base64.Default

    @JvmStatic
    fun encode(coding: Base64, bytes: ByteArray): String = coding.encode(bytes)
}
