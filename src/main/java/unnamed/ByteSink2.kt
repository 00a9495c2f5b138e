package unnamed

import okio.Buffer

/** okio's Buffer under the names the NFS attribute encoder calls: big-endian values written in order. */
class ByteSink2 {
    @JvmField
    val buffer: Buffer = Buffer()

    /** How many bytes were written. */
    val count: Long
        get() = buffer.size

    fun putLong(value: Long) {
        buffer.writeLong(value)
    }

    fun putInt(value: Int) {
        buffer.writeInt(value)
    }

    /** The first [byteCount] bytes written, taken out of the buffer. */
    fun toBytes(byteCount: Long): ByteArray = buffer.readByteArray(byteCount)
}
