package unnamed

import java.security.MessageDigest

/**
 * Digests of the content store: SHA-256, as in the encrypted content format.
 */
object ByteDigest {
    @JvmStatic
    fun digest(data: ByteArray): ByteArray = MessageDigest.getInstance("SHA-256").digest(data)
}
