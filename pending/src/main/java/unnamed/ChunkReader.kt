/*
 * Streams one byte range of a file through a single-slot channel: a producer coroutine runs
 * readRange to fill the channel, while ChunkWriter2.fetchStream drains it in chunks of at most 256
 * KiB. The run succeeds only when both sides report success and the byte counter equals the range
 * length. If the writer fails, the producer is cancelled and joined before the failure is
 * returned.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel

class ChunkReader(
    private val endOffset: Long,
    private val startOffset: Long,
    private val path: String,
    private val bytes: Long,
    private val sizeBytes: Long,
    private val progress: (Long, Long, Long) -> Unit,
    private val item: FileUploadApi,
    private val fileName: String,
) {
    suspend fun run(scope: CoroutineScope): Result<Boolean> {
        // An end offset below the start gives length 0: start 100 and end 40 yield 0, not -60.
        val length = (endOffset - startOffset).coerceAtLeast(0L)
        val counter = ByteCounter()
        // With capacity 1, the producer can get at most one buffer ahead of the writer.
        val channel = Channel<ByteArray>(1)
        val producer = scope.async {
            item.readRange(fileName, startOffset, endOffset, channel, counter, length)
        }
        val source = ChannelByteReader(channel)
        val result = ChunkWriter2.fetchStream(
            scope = AccessPolicy.Allowed,
            path = path,
            bytes = bytes,
            sizeBytes = sizeBytes,
            length = length,
            maxChunkSize = 256 * 1024,
            source = source::readNext,
            progress = progress,
        )
        if (!result.getOrDefault(false)) {
            // The producer is stopped and awaited so that no reading coroutine outlives the failed
            // write.
            producer.cancel(null)
            producer.join()
            return Result.failure(result.exceptionOrNull() ?: IllegalStateException(LocalizedStrings.j7()))
        }

        val produced = producer.await()
        if (produced.getOrDefault(false)) {
            // Every byte of the range has to have been handed to the stream.
            if (counter.count != length) {
                return Result.failure(IllegalStateException(LocalizedStrings.v3()))
            }
            return Result.success(true)
        }
        return Result.failure(produced.exceptionOrNull() ?: IllegalStateException(LocalizedStrings.R4()))
    }
}
