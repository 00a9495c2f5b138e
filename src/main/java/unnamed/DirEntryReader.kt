package unnamed

/**
 * Kind 0 reads the SETCLIENTID answer (client id into [id], the confirm verifier into [verifier]);
 * kind 1 writes SETCLIENTID_CONFIRM from them; the client's own kind (2) writes READDIR from the
 * cookie in [id] and the cookie verifier.
 */
internal class DirEntryReader(private val id: DownloadState, private val verifier: Holder, private val kind: Int) : (Any?) -> Unit {
    constructor(cookie: DownloadState, verifier: Holder, client: NfsV4Client) : this(cookie, verifier, 2)

    override fun invoke(value: Any?) {
        if (kind == 0) {
            val reader = value as XdrReader
            id.value = reader.readHyper()
            verifier.value = reader.readFixedOpaque(8)
            return
        }
        val writer = value as XdrWriter
        writer.writeHyper(id.value)
        writer.writeFixedOpaque(verifier.value as ByteArray)
        if (kind == 2) {
            // dircount and maxcount, then the attributes of each entry
            writer.writeInt(8192)
            writer.writeInt(65536)
            writeAttributeRequest(writer)
        }
    }

    companion object {
        /** The attribute bitmap the client asks for: type and size (bits 1 and 4), time_modify (bit 53). */
        fun writeAttributeRequest(writer: XdrWriter) {
            writer.writeInt(2)
            writer.writeInt((1 shl 1) or (1 shl 4))
            writer.writeInt(1 shl (53 - 32))
        }
    }
}
