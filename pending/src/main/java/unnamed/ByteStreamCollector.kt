/*
 * Forwards the bytes of each fetched chunk downstream and then records the transfer, as a
 * resumable state machine. On the first call it asks ChunkCache.prepare for the source range, with
 * a fallback range. It then unwraps the item, a ResultBox holding a Pair whose second element is
 * the byte array, and passes those bytes to the delegate collector. Last, it calls
 * ChunkCache.recordTransfer with the byte count. The frame carries the item and the bytes across
 * suspensions, and its label records the step to resume at.
 */
package unnamed

import kotlin.Pair

class ByteStreamCollector(
    @JvmField val delegate: ValueCollector,
    @JvmField val cache: ChunkCache,
    @JvmField val source: TaskRequest,
    @JvmField val sourceRange: Segment,
    @JvmField val fallbackRange: Segment,
    @JvmField val sink: StatsSink,
    @JvmField val writer: OutputTarget,
    @JvmField val stats: StatsSink,
    @JvmField val tracker: ProgressTracker,
    @JvmField val key: Segment,
    @JvmField val name: String,
    @JvmField val mime: String,
    @JvmField val compressed: Boolean,
) : ValueCollector {
    override fun emit(value: Any?, continuation: ContinuationHandle): Any? {
        val frame: ByteStreamCollectorFrame
        // A frame whose label has the sign bit set is this method being resumed, and clearing that
        // bit restores the stored step; any other continuation gets wrapped in a fresh frame.
        if (continuation is ByteStreamCollectorFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            frame = continuation
            frame.label = frame.label - Int.MIN_VALUE
        } else {
            frame = ByteStreamCollectorFrame(this, continuation)
        }
        val result = frame.result
        val step = frame.label
        val unit = UnitResult.INSTANCE
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val bytes: ByteArray
        when (step) {
            0, 1 -> {
                val item: Any?
                if (step == 0) {
                    ResultChecks.throwOnFailure(result)
                    item = value
                    frame.item = value
                    frame.label = 1
                    if (ChunkCache.prepare(cache, source, sourceRange, fallbackRange, frame) === suspended) {
                        return suspended
                    }
                } else {
                    item = frame.item
                    ResultChecks.throwOnFailure(result)
                }
                // The boxed value must be a success: a failure is rethrown here, before the cast
                // to Pair can run.
                val outcome = (item as ResultBox).value
                ResultChecks.throwOnFailure(outcome)
                bytes = (outcome as Pair<*, *>).second as ByteArray
                // The item is cleared once its bytes are extracted, so across the delegate
                // suspension the frame keeps only the bytes that step 2 needs.
                frame.item = null
                frame.bytes = bytes
                frame.label = 2
                if (delegate.emit(bytes, frame) === suspended) return suspended
            }
            2 -> {
                bytes = frame.bytes
                ResultChecks.throwOnFailure(result)
            }
            3 -> {
                ResultChecks.throwOnFailure(result)
                return unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Both the direct path and the step-2 resumption reach here with the same array, so the
        // recorded length is the size of the bytes handed to the delegate.
        val length = bytes.size
        frame.item = null
        frame.bytes = null
        frame.label = 3
        ChunkCache.recordTransfer(sink, writer, stats, tracker, key, source, name, mime, compressed, length, false)
        return unit
    }
}
