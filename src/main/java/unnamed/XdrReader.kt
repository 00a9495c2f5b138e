package unnamed

import java.io.EOFException
import java.io.IOException

/** Reads XDR (RFC 4506) values from [data], in the order they were written. */
class XdrReader(private val data: ByteArray) {
    private var position = 0

    /** Bytes not read yet. */
    val remaining: Int get() = data.size - position

    private fun need(count: Int) {
        if (count < 0 || remaining < count) {
            throw EOFException("XDR data ends early")
        }
    }

    fun readInt(): Int {
        need(4)
        val value = ((data[position].toInt() and 0xff) shl 24) or
            ((data[position + 1].toInt() and 0xff) shl 16) or
            ((data[position + 2].toInt() and 0xff) shl 8) or
            (data[position + 3].toInt() and 0xff)
        position += 4
        return value
    }

    fun readLong(): Long {
        val high = readInt().toLong() and 0xffffffffL
        val low = readInt().toLong() and 0xffffffffL
        return (high shl 32) or low
    }

    /** A 64-bit hyper integer, the same as [readLong]. */
    fun readHyper(): Long = readLong()

    fun readBoolean(): Boolean = when (readInt()) {
        0 -> false
        1 -> true
        else -> throw IOException("Invalid XDR boolean")
    }

    /** Variable-length opaque data of at most [maxLength] bytes. */
    fun readOpaque(maxLength: Int): ByteArray {
        val length = readInt()
        if (length < 0 || length > maxLength) {
            throw IOException("XDR opaque length $length exceeds $maxLength")
        }
        return readFixedOpaque(length)
    }

    fun readVarOpaque(maxLength: Int): ByteArray = readOpaque(maxLength)

    /** Fixed-length opaque data of [length] bytes, skipping its padding. */
    fun readFixedOpaque(length: Int): ByteArray {
        val padded = length + (4 - length % 4) % 4
        need(padded)
        val bytes = data.copyOfRange(position, position + length)
        position += padded
        return bytes
    }

    /** A UTF-8 string of at most [maxLength] bytes. */
    fun readString(maxLength: Int = 65536): String = readOpaque(maxLength).decodeToString()

    /** Fails when bytes are left over. */
    fun requireEnd() {
        if (remaining != 0) {
            throw IOException("Unexpected trailing XDR data")
        }
    }
}
