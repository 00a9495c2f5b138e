/*
 * Counts file operation events by action and outcome. When a sink is present, it also buffers the
 * events and writes them to the sink in batches of 500. A single mutex serializes enqueue and the
 * flush it triggers, so the counters and buffer are never touched concurrently. The first
 * successful flush marks the session's records before writing, and any non-cancellation failure
 * closes the batcher for good.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class EventBatcher(
    private val config: SyncTask,
    private val sessionId: Long,
    private val sink: SyncRepository2?,
) {
    private val mutex = Mutex()
    /**
     * Index 0 counts succeeded events and index 1 counts failed ones, per action.
     */
    private val eventCounts = mutableMapOf<FileOperationAction, LongArray>()
    private var eventCount = 0L
    private var flushedCount = 0L
    private val pendingEvents = ArrayList<TargetConfig>()
    private var closed = false
    private var flushing = false

    suspend fun submit(event: TargetConfig) {
        enqueue(listOf(event))
    }

    /**
     * Counting happens for every event, even after closing; only buffering stops when closed or
     * when there is no sink.
     */
    suspend fun enqueue(events: List<TargetConfig>) = mutex.withLock {
        events.forEach { event ->
            val counts = eventCounts.getOrPut(event.action) { LongArray(2) }
            counts[if (!event.succeeded) 1 else 0] += 1
            eventCount += 1
            if (sink != null && !closed) {
                pendingEvents += event
                if (pendingEvents.size == 500) flush()
            }
        }
    }

    suspend fun upload(result: SyncRunRecord) = withContext(DispatcherHolder.dispatcher) {
    }

    /**
     * Called only from inside enqueue's lock, so it needs no locking of its own.
     */
    private suspend fun flush() {
        if (pendingEvents.isEmpty() || sink == null || closed) return
        // events is the same list as pendingEvents, so clearing it empties the buffer.
        val events = pendingEvents
        try {
            // runs once before the first batch is written
            if (!flushing) {
                sink.runLocked {
                    sink.markAllNull(config.id, sessionId, config.ownerDeviceId)
                }
                // Set only after markAllNull succeeds; if that throws, the batcher closes instead.
                flushing = true
            }
            sink.runLocked {
                sink.updateTotalCount(config.id, flushedCount, sessionId, config.ownerDeviceId, events)
            }
            // flushedCount is passed as the starting position of each batch, e.g. 0, then 500,
            // then 1000.
            flushedCount += events.size.toLong()
            events.clear()
        } catch (error: CancellationException) {
            // Cancellation is rethrown so the coroutine actually stops.
            throw error
        } catch (error: Exception) {
            // Any other failure drops the buffered batch and stops all further buffering.
            closed = true
            events.clear()
            val message = messageText(error.message)
            val tag = logTag()
            writeLog("[${timestamp()}] [WARNING] [$tag] ", message, LogLevel.WARNING, null)
        }
    }
}
