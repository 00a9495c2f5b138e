/*
 * Streams chunks for a tag into a channel, counting the bytes written, then reports the total.
 */
package unnamed

class TimedReporter(
    val duration: Long,
    val tag: String,
    val reporter: ActionCallback,
    val mode: Int,
) : DeferredJob() {
    /**
     * Mode 1 needs a positive duration and other modes allow zero. Otherwise the limit is null.
     */
    val limit = when (mode) {
        1 -> duration.takeIf { it > 0 }
        else -> duration.takeIf { it >= 0 }
    }

    override fun getContentLength(): Long? = limit

    override suspend fun execute(channel: OutputChannel) {
        val progress = DownloadState()
        val chunks = ApiClient2.readChunks(1048576L, tag)
        chunks.collect(ByteCounter(channel, progress, duration, reporter, if (mode == 0) 0 else 1))
        // Without a positive duration, the bytes written become the total. For example, duration 0
        // with 300 bytes written reports 300.
        val total = if (duration > 0) duration else progress.written
        ProgressReporter.report(total, reporter, progress.written)
    }
}
