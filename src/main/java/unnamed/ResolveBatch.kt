/*
 * Resolves permission entries one at a time under a mutex, so overlapping calls run in turn. Each
 * status is recorded in an observable map keyed by the entry's key, and the observable running
 * flag stays true for the whole batch.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.sync.Mutex

import java.util.concurrent.CancellationException

class ResolveBatch(
    val resolver: ResolverFun
) {
    val results = SnapshotStateMap<Any?, Any?>()
    val counts = LinkedHashMap<Any?, Int>()
    val mutex = Mutex()
    val running = mutableStateOf(false)

    suspend operator fun invoke(items: List<PermissionEntry>) {
        mutex.lock()
        try {
            running.value = true
            try {
                for (item in items) {
                    val countsTask = counts[item.key] ?: 0
                    val result = try {
                        resolver.transform(item)
                    } catch (e: CancellationException) {
                        // Cancellation is rethrown and stops the batch, while the finally blocks
                        // still clear running and release the mutex.
                        throw e
                    } catch (e: Exception) {
                        // Any other failure is recorded as Unknown instead of ending the batch.
                        PermissionStatus.Unknown
                    }
                    val countsTaskAfter = counts[item.key] ?: 0

                    // Only store the result if no newer registration for this key
                    // arrived while it was being resolved.
                    if (countsTaskAfter == countsTask) {
                        results.put(item.key, result)
                    }
                }
            } finally {
                running.value = false
            }
        } finally {
            mutex.unlock(null)
        }
    }
}
