package unnamed

import okio.Buffer

/**
 * Writes values in XDR (RFC 4506), the encoding of ONC RPC and NFS: big-endian 4-byte units,
 * opaque data and strings padded with zeros to a multiple of four bytes.
 */
class XdrWriter {
    /** The bytes written so far. */
    val buffer: Buffer = Buffer()

    fun writeInt(value: Int) {
        buffer.writeInt(value)
    }

    fun writeLong(value: Long) {
        buffer.writeLong(value)
    }

    /** A 64-bit hyper integer, the same as [writeLong]. */
    fun writeHyper(value: Long) {
        buffer.writeLong(value)
    }

    fun writeBoolean(value: Boolean) {
        buffer.writeInt(if (value) 1 else 0)
    }

    /** Variable-length opaque data: its length, the bytes, then padding. */
    fun writeOpaque(data: ByteArray) {
        buffer.writeInt(data.size)
        writeFixedOpaque(data)
    }

    fun writeVarOpaque(data: ByteArray) {
        writeOpaque(data)
    }

    /** An NFS file handle, written as variable-length opaque data. */
    fun writeHandle(handle: ByteArray) {
        writeOpaque(handle)
    }

    /** Fixed-length opaque data: the bytes and padding, no length. */
    fun writeFixedOpaque(data: ByteArray) {
        buffer.write(data)
        pad(data.size)
    }

    fun writeFixedBytes(data: ByteArray) {
        writeFixedOpaque(data)
    }

    /** A string as UTF-8 opaque data. */
    fun writeString(value: String) {
        writeOpaque(value.encodeToByteArray())
    }

    private fun pad(length: Int) {
        val padding = (4 - length % 4) % 4
        repeat(padding) { buffer.writeByte(0) }
    }

    /** All bytes written. */
    fun toByteArray(): ByteArray = buffer.snapshot().toByteArray()
}
