/*
 * Coordinates a batch of items from the callback dispatcher with a set of LimitedSink objects, and
 * hands the batch to the listener once no unfinished sink remains. The shared state (pendingItems,
 * started, activeJobs) is read and changed inside mutex, and each suspend method calls
 * dispatchPending while holding it. enqueue registers a new sink only while nothing is pending,
 * dequeue drops one, and completeJob marks one finished, and each then retries the dispatch. Calls
 * that find items pending suspend until cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SyncScheduler(
    val scope: CoroutineScope,
    val provider: CallbackDispatcher,
    val listener: ResumableTask2
) : q4(DEFAULT_CAPACITY) {
    companion object {
        @JvmField
        val DEFAULT_CAPACITY = CodecConfig(26)
    }

    var job: Job? = null
    /**
     * Filled once from the provider and never reset in this class, so started also stays true
     * after the single hand-off.
     */
    var pendingItems: Set<Any?> = emptySet()
    var started = false
    val mutex = Mutex()
    val activeJobs = LinkedHashSet<LimitedSink>()

    fun dispatchPending() {
        if (pendingItems.isEmpty()) {
            val incoming = provider.current()
            if (incoming.isNotEmpty()) {
                pendingItems = incoming.toSet()
                // Launched rather than run inline because the caller already holds the mutex, and
                // a kotlinx Mutex is not reentrant, so a direct withLock here would suspend
                // forever.
                job = scope.launch {
                    mutex.withLock { dispatchPending() }
                }
            }
        }
        // Hand the pending items over once, and only when every active sink has finished.
        if (pendingItems.isNotEmpty() &&
            (activeJobs.isEmpty() || activeJobs.all { it.finished }) &&
            !started
        ) {
            started = true
            listener.handle(pendingItems)
        }
    }

    suspend fun enqueue(): Any {
        val sink = LimitedSink(this)
        val waiting = mutex.withLock {
            this.dispatchPending()
            // A sink joins activeJobs only while no batch is pending. With no sinks at all, a
            // batch found later is handed over at once.
            if (pendingItems.isEmpty()) {
                activeJobs += sink
                false
            } else {
                true
            }
        }
        // Items are already pending: never hand out the sink, just wait until cancelled.
        if (waiting) {
            awaitCancellation()
        }
        return sink
    }

    suspend fun dequeue(sink: LimitedSink) {
        mutex.withLock {
            activeJobs -= sink
            dispatchPending()
        }
    }

    suspend fun runExclusive() {
        mutex.withLock { dispatchPending() }
    }

    suspend fun completeJob(sink: LimitedSink?) {
        val empty = mutex.withLock {
            // A sink is marked finished only while the provider or pendingItems holds something.
            // With a null sink, or nothing to sync, no sink changes.
            if ((provider.current().isNotEmpty() || pendingItems.isNotEmpty()) && sink != null) {
                sink.finished = true
            }
            dispatchPending()
            pendingItems.isEmpty()
        }
        // While items are pending, wait until cancelled.
        if (!empty) {
            awaitCancellation()
        }
    }
}
