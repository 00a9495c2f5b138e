/*
 * Runs queued transfers one at a time. activeId marks the single run slot, and processQueue fills
 * it from pendingQueue first and waitingQueue second. Each queued id has a QueuedTransfer in
 * entries that holds its job and resume signal. A running transfer calls checkActive to learn
 * whether to continue, wait or stop. Ids in _activeIds are treated as cancelled, and ids in
 * _pausedIds as paused. checkActive and removeEntry change entries and activeId while holding
 * mutex, and they call processQueue under it.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TransferScheduler(
    val store: Store,
    val registry: Registry,
    val pausedStore: Store,
    val cancelHandler: CancelHandler,
    val stateStore: Store
) {
    val _activeIds = MutableStateFlow<Set<Long>>(emptySet())
    val _pausedIds = MutableStateFlow<Set<Long>>(emptySet())

    val mutex = Mutex()
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    var activeId: Long? = null
    val waitingQueue = ArrayDeque<Long>()
    val pendingQueue = ArrayDeque<Long>()

    val entries =
        mutableMapOf<Long, QueuedTransfer>()

    /**
     * Removes every copy of id, not just the first, and reports whether any copy was found.
     */
    fun removeFromQueue(queue: ArrayDeque<Long>, id: Long): Boolean {
        val iterator = queue.iterator()
        var removed = false
        while (iterator.hasNext()) {
            if (iterator.next() == id) {
                iterator.remove()
                removed = true
            }
        }
        return removed
    }

    // Returns false if the transfer was cancelled, true once it is allowed to run.
    suspend fun checkActive(id: Long): Boolean {
        while (true) {
            var active = false
            var released = false
            var missing = false
            var signal: CompletableDeferred<TransferSignal>? = null
            mutex.withLock {
                if (isActive(id)) {
                    active = true
                } else if (!_pausedIds.value.contains(id)) {
                    released = true
                } else {
                    val entry = entries[id]
                    if (entry == null) {
                        missing = true
                    } else {
                        signal = entry.resumeSignal
                            ?: CompletableDeferred<TransferSignal>().also { entry.resumeSignal = it }
                        // A paused transfer gives up the slot so that processQueue can start or
                        // resume the next one while this one waits.
                        if (activeId == id) {
                            activeId = null
                            processQueue()
                        }
                    }
                }
            }
            if (active) return false
            if (released) return true
            if (missing) {
                // Not queued yet: wait until it is no longer paused or it gets cancelled.
                combine(_pausedIds, _activeIds) { paused, cancelled ->
                    !paused.contains(id) || cancelled.contains(id)
                }.first { it }
            } else {
                // On Resume the loop checks both sets again, since the id may have been cancelled
                // or paused in the meantime. Any other signal means stop.
                when (signal?.await()) {
                    null -> return !isActive(id)
                    TransferSignal.Resume -> {}
                    else -> return false
                }
            }
        }
    }

    fun processQueue() {
        // Only one transfer may hold the slot. The callers shown hold mutex while they call this.
        if (activeId != null) return

        while (true) {
            val nextId = pendingQueue.removeFirstOrNull() ?: waitingQueue.removeFirstOrNull() ?: return
            val entry = entries[nextId] ?: continue
            // An id cancelled while it was queued is dropped without running, and its state is
            // recorded as true.
            if (_activeIds.value.contains(nextId)) {
                entries.remove(nextId)
                scope.launch {
                    stateStore.put(nextId, true)
                }
                continue
            }
            if (_pausedIds.value.contains(nextId)) continue
            activeId = nextId
            if (!entry.started) {
                entry.started = true
                // The job waits for this signal so that it is stored on the entry before it runs.
                val startSignal = CompletableDeferred<Unit>()
                val job = scope.launch(start = CoroutineStart.ATOMIC) {
                    startSignal.await()
                    store.put(nextId, true)
                }
                entry.job = job
                // Completion, whether by finishing or by cancellation, frees the slot through
                // removeEntry, which waits for mutex and then starts the next queued id.
                job.invokeOnCompletion {
                    scope.launch { removeEntry(nextId) }
                }
                startSignal.complete(Unit)
                return
            }
            // An entry that has already started hands the slot to its waiting checkActive. With no
            // waiter, the slot is freed and the loop moves on.
            val signal = entry.resumeSignal
            entry.resumeSignal = null
            if (signal != null) {
                signal.complete(TransferSignal.Resume)
                return
            }
            activeId = null
        }
    }

    suspend fun removeEntry(id: Long) {
        mutex.withLock {
            entries.remove(id)
            if (activeId == id) activeId = null
            processQueue()
        }
    }

    suspend fun awaitCompletion(id: Long) {
        // The job is read under the lock but joined outside it, so removeEntry can take the mutex
        // when the job completes.
        val job = mutex.withLock {
            entries[id]?.job
        }
        job?.join()
    }

    fun removeFromSets(id: Long) {
        _activeIds.update { it - id }
        _pausedIds.update { it - id }
    }

    fun cancel(id: Long, reason: String) {
        // Without a registry record, the id is only dropped from both sets. With a record, the
        // cancellation goes to cancelHandler and stateStore is marked.
        val record = registry.get(id) ?: run {
            removeFromSets(id)
            return
        }
        cancelHandler.cancel(id, record, CancellationException(reason))
        stateStore.put(id, true)
    }

    fun dequeue(id: Long) {
        // pendingQueue is searched only when waitingQueue held no copy of id.
        if (!removeFromQueue(waitingQueue, id)) {
            removeFromQueue(pendingQueue, id)
        }
    }

    fun isActive(id: Long): Boolean {
        return _activeIds.value.contains(id)
    }
}
