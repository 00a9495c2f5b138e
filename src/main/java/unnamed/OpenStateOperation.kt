package unnamed

/**
 * Kind 0 keeps the file handle it is handed in [state]; kind 1 writes OPEN_CONFIRM (the open
 * state id and the owner's next sequence number); kind 2 reads the confirmed state id.
 */
internal class OpenStateOperation(private val state: ReadRequest, private val kind: Int) : Callback3 {
    override fun transform(value: Any?): Any? {
        when (kind) {
            0 -> state.fileHandle = value as ByteArray
            1 -> {
                val writer = value as XdrWriter
                writer.writeFixedOpaque(state.stateId)
                writer.writeInt(state.sequence + 1)
            }
            else -> state.stateId = (value as XdrReader).readFixedOpaque(16)
        }
        return Unit
    }
}
