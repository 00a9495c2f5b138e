package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that writes each received chunk to [sink], adds its size to [counter]
 * and reports progress through [callback].
 *
 * @param limit total expected size; zero or less to report the running count instead.
 */
class ByteCounter(
    val sink: ByteSink,
    val counter: Ref.LongRef,
    val limit: Long,
    val callback: (Long, Long) -> Unit,
    val variant: Int,
) : FlowCollector<Result<CacheEntry>> {

    override suspend fun emit(value: Result<CacheEntry>) {
        // A failed result rethrows its exception, which ends the collection.
        val bytes = value.getOrThrow().bytes as ByteArray
        // Empty chunks are neither written nor reported.
        if (bytes.isEmpty()) return
        sink.writeFully(bytes, 0, bytes.size)
        val count = counter.element + bytes.size
        counter.element = count
        // With no known total, the running count is reported as the total.
        reportProgress(if (limit <= 0L) count else limit, callback, count)
    }
}
