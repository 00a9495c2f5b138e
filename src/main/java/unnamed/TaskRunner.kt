/*
 * Runs a one-time cleanup for the context under mutex: the first runWithRetry call clears the
 * backoff store and unregisters the peer, and later calls return at once.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TaskRunner(
    val context: ComparableHolder,
    option: RunnerOption,
    val retryPolicy: MessageHandler,
    val operation: EventBus,
    val backoff: SessionStore
) {
    companion object {
        @JvmField
        val TAG = SessionHelper(29)
    }

    val mutex = Mutex()
    var firstAttempt = true

    suspend fun runWithRetry() {
        mutex.withLock {
            if (!firstAttempt) {
                return@withLock
            }
            // Cleared before the two calls, so even if removeAllFor throws, later calls still skip
            // the cleanup.
            firstAttempt = false
            backoff.removeAllFor(context)
            operation.unregisterPeer(context)
        }
    }
}
