package unnamed

/**
 * Closes the open file [state] (CLOSE with the owner's next sequence number). When the work on it
 * failed ([failure] holds the error), a failing close is added to that error instead of replacing it.
 */
internal class OpenStateCleanup(private val failure: Holder, private val client: NfsV4Client, private val state: ReadRequest) {
    suspend fun run() {
        try {
            client.sendCompound(
                arrayOf(
                    NfsV4Client.fileHandleOperation(state.fileHandle),
                    CompoundOperation(4, { writer ->
                        writer.writeInt(state.sequence + 1)
                        writer.writeFixedOpaque(state.stateId)
                    }, { reader -> reader.readFixedOpaque(16) }),
                ),
            )
        } catch (e: Exception) {
            val cause = failure.value as Throwable? ?: throw e
            cause.addSuppressed(e)
        }
    }
}
