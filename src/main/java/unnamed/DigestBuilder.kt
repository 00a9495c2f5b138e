package unnamed

import java.security.MessageDigest

/** SHA-256 over the bytes given to [update]; [build] gives the digest. */
class DigestBuilder {
    private val digest: MessageDigest = MessageDigest.getInstance("SHA-256")

    fun update(length: Int, bytes: ByteArray): DigestBuilder {
        digest.update(bytes, 0, length)
        return this
    }

    fun build(): Digest = Digest(digest.digest())

    class Digest(@JvmField val bytes: ByteArray) {
        /** Lower-case hex. */
        fun asString(): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }
}
