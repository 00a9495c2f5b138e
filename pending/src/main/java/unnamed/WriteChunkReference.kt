package unnamed

/**
 * Callable reference to the local `writeChunk` function of
 * `copyRecoverableLargeFileQueueEntry`, carrying the queue entry and client it captures.
 */
internal class WriteChunkReference(
    val queueEntry: TaskRuntimeQueueEntry,
    val client: DeviceFileClient,
) : f75(
    4,
    FileCopier::class.java,
    "writeChunk",
    "copyRecoverableLargeFileQueueEntry_sCOTV0A\$writeChunk(Lcom/teldalor/ui/state/main/TaskRuntimeQueueEntry;Lcom/teldalor/service/file/DeviceFileClient;IJ[BLkotlin/coroutines/Continuation;)Ljava/lang/Object;",
    0,
), suspend (Int, Long, ByteArray) -> Any? {

    /**
     * Supplies the three per-chunk arguments; the queue entry and client captured at construction
     * are added on every call.
     */
    override suspend fun invoke(
        index: Int,
        offset: Long,
        source: ByteArray,
    ): Any? {
        // Returns the upload result unchanged, suspending until it completes.
        return ChunkUploader.uploadChunk(
            queueEntry = queueEntry,
            client = client,
            index = index,
            offset = offset,
            source = source,
        )
    }
}
