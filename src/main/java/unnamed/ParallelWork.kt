package unnamed

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/** How many workers may run at once against [dispatch]; [threadCount] is the user's choice, if any. */
fun workerPool(dispatch: Dispatcher, threadCount: Int?, isNttWarmup: Boolean): Int =
    SharedHelpers.calcThreads(dispatch, threadCount, isNttWarmup)

/** How many workers may run at once against [dispatch] without a user's choice. */
fun defaultWorkerPool(dispatch: Dispatcher): Int = workerPool(dispatch, null, false)

/**
 * Runs [action] for each of [items], at most [workers] at a time. [beforeEach] runs before an item
 * is started and stops the loop when it returns false; an item whose key (from [keyOf]) was seen
 * before is skipped. The call returns when every started item has finished; a failing item cancels
 * the rest and its exception is thrown.
 */
suspend fun <T> forEachParallel(
    items: List<T>,
    workers: Int,
    beforeEach: suspend () -> Boolean,
    keyOf: (T) -> String,
    action: suspend (T) -> Unit,
) {
    val permits = Semaphore(workers.coerceAtLeast(1))
    val seen = HashSet<String>()
    coroutineScope {
        for (item in items) {
            if (!seen.add(keyOf(item))) continue
            permits.acquire()
            val go = try {
                beforeEach()
            } catch (e: Throwable) {
                permits.release()
                throw e
            }
            if (!go) {
                permits.release()
                break
            }
            launch {
                try {
                    action(item)
                } finally {
                    permits.release()
                }
            }
        }
    }
}
