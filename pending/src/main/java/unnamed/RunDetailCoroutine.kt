package unnamed

/**
 * Takes a length rather than an end offset: the end is start plus length, so start 100 and length
 * 20 write to 120.
 */
public suspend fun RemoteFileSystem.runBytesWrite(
        name: String,
        id: Long,
        start: Long,
        length: Long,
        bytes: ByteArray,
    ) {
        // Wraps the raw bytes in a DropboxManifestCoroutine that writeRange can consume.
        val ln = DropboxManifestCoroutine(0, null, bytes)
    rpc.writeRange(
            name,
            id,
            start,
            length + start,
    WriteSource(5,ln)
        )
}

/**
 * Unlike runBytesWrite, the caller gives the end offset directly.
 */
public suspend fun RemoteFileSystem.runReadContextWrite(
    name: String,
    id: Long,
    start: Long,
    end: Long,
    context: ReadContext,
) {
    rpc.writeRange(
        name,
        id,
        start,
        end,
        context
    )
}

/**
 * Accepts a batch only when runId is non-negative and the batch has at most 500 rows.
 */
public suspend fun SyncRepository2.runInsertDetails(
        name: String,
    runId: Long,
        startedAt: Long,
        finishedAt: Long,
        details: ArrayList<Any?>,
) {
    // A batch of exactly 500 rows passes and 501 fails. An empty list with runId 0 passes.
    if(runId >= 0 && details.size <= 500){
        runInTransaction(
            transactor,
            InsertRunDetailsBlock(
                startedAt,
                finishedAt,
                runId,
                null,
                this,
                name,
                details
            )
        )
    }else{
        // A negative runId also lands here, with the same row-limit message.
        throw IllegalArgumentException("Run detail batches are limited to 500 rows")
    }
}
