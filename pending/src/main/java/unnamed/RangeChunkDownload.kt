/*
 * Validates a ranged HTTP response for one chunk, streams its body to the chunk writer and checks
 * the written size. invoke creates a new instance that holds the response and starts it.
 * invokeSuspend then runs label 0 to validate and call transfer.transfer, label 1 after the
 * transfer suspended, and label 2 after writer.writtenBytes suspended. A response that is not a
 * matching 206, or a written size that differs from the chunk length, raises an exception instead
 * of returning Unit.
 */
package unnamed

import java.util.ArrayList

class RangeChunkDownload(
    @JvmField val range: ByteRange,
    @JvmField val task: DownloadTask,
    @JvmField val transfer: ChunkTransfer,
    @JvmField val writer: ChunkWriter,
    @JvmField val buffer: TransferBuffer,
    @JvmField val chunkIndex: Int,
    @JvmField val chunkInfo: ChunkInfo,
    @JvmField val listeners: ArrayList<*>,
    @JvmField val dispatcher: Lambda2,
    completion: ContinuationHandle?,
) : CoroutineLambda(3, completion), Lambda3 {
    /**
     * Holds the validation outcome across suspension; it is only ever stored as true, since a
     * failed check throws first.
     */
    @JvmField var isResumed = false
    @JvmField var label = 0
    @JvmField var response: HttpResponse? = null

    override fun invoke(response: Any?, url: Any?, completion: Any?): Any? {
        val next = RangeChunkDownload(
            range, task, transfer, writer, buffer, chunkIndex, chunkInfo, listeners, dispatcher,
            completion as ContinuationHandle,
        )
        next.response = response as HttpResponse
        return next.invokeSuspend(UnitResult.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val totalSize = task.totalSize
        val response = response
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val bytes: Any?
        if (label == 2) {
            ResultChecks.throwOnFailure(result)
            bytes = result
        } else {
            val validRange: Boolean
            when (label) {
                1 -> {
                    validRange = isResumed
                    ResultChecks.throwOnFailure(result)
                }
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val status = response!!.statusLine().code
                    val contentRange = response.headers().get("Content-Range")
                    val info = task.validator
                    val eTag = response.headers().get("ETag")
                    val lastModified = response.headers().get("Last-Modified")
                    val rangeFormat = RangeHeaders.format
                    // The stored ETag wins; the Last-Modified date is only compared when no ETag is known.
                    val matchesEtag = if (info.etag != null) {
                        // Header values are trimmed before comparison, and a missing header never
                        // equals a stored value.
                        eTag?.trim() == info.etag
                    } else if (info.lastModified != null) {
                        lastModified?.trim() == info.lastModified
                    } else {
                        false
                    }
                    // Content-Range is parsed only for status 206; any other status leaves range
                    // null and fails validation.
                    val range = if (status == 206) RangeHeaders.parseContentRange(contentRange) else null
                    // The parsed range must match exactly; for a chunk 0..1023 of a 4096-byte
                    // task, the header must parse to start 0, end 1023 and total 4096.
                    validRange = status == 206 && range != null &&
                        range.start == this.range.start && range.end == this.range.end &&
                        range.total == totalSize && matchesEtag
                    if (!validRange) throw RangeValidationException()
                    val progress = ProgressInfo(totalSize, chunkIndex, chunkInfo.position + 1, listeners.size, false, 32)
                    // The field is cleared before suspending, while the local variable still hands
                    // the response to transfer.
                    this.response = null
                    isResumed = validRange
                    label = 1
                    // The length counts both ends, so range 100..199 transfers 100 bytes.
                    if (transfer.transfer(
                            response, writer, this.range.index, this.range.end - this.range.start + 1L,
                            buffer, progress, dispatcher, this,
                        ) === suspended
                    ) {
                        return suspended
                    }
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            this.response = null
            isResumed = validRange
            label = 2
            bytes = writer.writtenBytes(range.index, this)
            if (bytes === suspended) return suspended
        }
        // The count written for this chunk index must equal the inclusive range length, for
        // example 1024 for 0..1023; a short or long write throws ChunkSizeException.
        if ((bytes as Number).toLong() != range.end - range.start + 1L) throw ChunkSizeException()
        return UnitResult.INSTANCE
    }
}
