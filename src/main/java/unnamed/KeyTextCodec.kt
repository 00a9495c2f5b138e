package unnamed

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/** Base64 text of key bytes, handed on to the standard library's Base64. */
@OptIn(ExperimentalEncodingApi::class)
object KeyTextCodec {
    @JvmField
    val DEFAULT: Base64 = Base64.Default

    @JvmStatic
    fun encode(codec: Base64, bytes: ByteArray): String = codec.encode(bytes)

    @JvmStatic
    fun decode(codec: Base64, text: String): ByteArray = codec.decode(text)
}
