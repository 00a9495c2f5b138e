package unnamed

internal class ParallelCountRunner(
    private val executor: NfsV4Client,
    private val request: ReadRequest,
    private val listener: Holder,
) {
    suspend fun invoke(
        fileHandle: Long,
        stateId: ByteArray,
    ): Int {
        // readResult records into this counter while the compound reply is decoded, and its final
        // value is returned.
        val events = Counter()
        executor.sendCompound(
            NfsV4Client.fileHandleOperation(request.rootFileHandle),
            CompoundOperation(
                38,
                { request.encodeArguments(it, fileHandle, stateId) },
                { listener.readResult(it, events) },
            ),
        )
        return events.value
    }
}
