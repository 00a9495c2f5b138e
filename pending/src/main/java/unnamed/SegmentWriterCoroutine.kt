/*
 * Downloads one segment, then under a Mutex marks it finished and advances a counter over the
 * contiguous run of finished segments. It publishes an updated node record and emits progress only
 * when that counter moves, so a segment that finishes out of order is reported once its
 * predecessors finish. The ordering holds only if every segment of a download shares the same
 * flags array, counter and Mutex.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SegmentWriterCoroutine(
    offset: Long,
    size: Int,
    chunks: ChunkWriter2,
    writer: Transformer,
    mutex: (Any?) -> Any?,
    sink: Transformer,
    buffer: Mutex,
    flags: BooleanArray,
    counter: Counter,
    count: Int,
    target: (NodeRecord) -> Unit,
    node: NodeRecord,
    ready: Boolean,
    clock: TokenBucket,
    bytes: ByteCounter,
    source: (Any?, Any?) -> Any?
) {
    private var clock = clock
    private var buffer = buffer
    private var chunks = chunks
    private var target = target
    private var size = size
    private var mutex = mutex
    private var counter = counter
    private var offset = offset
    private var sink = sink
    private var source = source
    private var ready = ready
    private var count = count
    private var writer = writer
    private var flags = flags
    private val node = node
    private val bytes = bytes

    suspend operator fun invoke(index: Int) {
        downloadSegment(index, offset, size, chunks, writer, mutex, sink)
        buffer.withLock {
            // Setting the flag inside the lock keeps the counter scan from seeing a half-updated
            // array.
            if (!flags[index]) flags[index] = true
            val before = counter.value
            // Advance past every segment that is already finished in order.
            while (counter.value < count && flags[counter.value]) {
                counter.value++
            }
            // Example: with count = 4 and segments 0 and 2 already done, finishing 1 moves the
            // counter from 1 to 3, so a single update reports 3 completed.
            if (counter.value != before) {
                val now = TimeProvider.clock().millis()
                target(node.copy(bytesDownloaded = counter.value, lastUpdatedAt = now))

                val chunk = GroupedChunk(
                    offset = segmentOffset(offset, counter.value, size),
                    completedChunks = counter.value,
                    totalChunks = count,
                    isMixed = ready
                )

                emitProgress(clock, bytes, source, chunk)
            }
        }
    }
}
