/*
 * Sends each queued chunk in order through sendChunk and stops at the first failure by throwing.
 * After each successful send, it updates the shared byte and chunk counters and publishes a
 * progress snapshot, all while holding sendLock. This means other users of that lock see the
 * totals and the progress change together.
 */
package unnamed

// Drains the chunk queue; every chunk that was sent successfully is counted and reported under the shared lock.
internal class ChunkWriter3(
    private val chunks: ChunkQueue,
    private val sendChunk: suspend (FileChunk) -> Result<Boolean>,
    private val sendLock: SuspendLock,
    private val totalSeen: LongCounter,
    private val nextSeq: Counter,
    private val onProgress: suspend (TransferProgress) -> Unit,
    private val totalChunks: Int
) {
    suspend operator fun invoke() {
        val iterator = ChunkIterator(chunks)
        while (iterator.hasNext()) {
            val chunk: FileChunk = iterator.next()
            val result = sendChunk(chunk)
            // A Result that succeeds but carries false also counts as a failure; because it has no
            // exception, an IllegalStateException is thrown instead.
            if (!(result.isSuccess && result.getOrDefault(false))) {
                throw result.exceptionOrNull() ?: IllegalStateException(Strings.chunkSendFailed())
            }
            sendLock.lock()
            try {
                totalSeen.count += chunk.bytes.size.toLong()
                nextSeq.count++
                onProgress(TransferProgress(totalSeen.count, nextSeq.count, totalChunks))
            } finally {
                // Unlocking in finally releases the lock even when onProgress throws.
                sendLock.unlock(null)
            }
        }
    }
}
