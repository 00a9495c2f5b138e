package unnamed

/**
 * A file opened over NFS 4: the client id it was opened under, its file handle, the open state id
 * and the last sequence number its open owner used.
 */
class ReadRequest(
    @JvmField val clientId: Long,
    @JvmField var fileHandle: ByteArray,
    @JvmField var stateId: ByteArray,
) {
    @JvmField
    var sequence: Int = 0

    /** The same handle as [fileHandle]. */
    val handle: ByteArray get() = fileHandle

    /** READ arguments: the state id, [offset] and a count of 65536 bytes. */
    fun encodeReadArguments(writer: XdrWriter, offset: Long) {
        writer.writeFixedOpaque(stateId)
        writer.writeHyper(offset)
        writer.writeInt(65536)
    }
}

/** The open file under the name the NFS 4 client builds it by. */
typealias OpenState = ReadRequest
