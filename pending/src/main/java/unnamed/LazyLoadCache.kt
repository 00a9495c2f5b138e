/*
 * Caches one loaded value. A non-null value is returned without locking, while a miss runs the
 * loader under a mutex so that waiting callers reuse one result. A null result is never cached, so
 * the next call loads again.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

class LazyLoadCache(
    val loader: suspend () -> Any?,
) {
    @Volatile
    private var isLoadRequest: Boolean = false

    @Volatile
    private var value: Any? = null
    val mutex = Mutex()
    val lockElement = LoaderContextElement(0)

    suspend fun load(): Any? {
        if (value != null) return value
        val snapshot = value
        // Inside a scoped load the lock is already held further up, so load directly.
        if (coroutineContext[LoaderContextElement.Key] != null) {
            value = loader()
            return value
        }
        return mutex.withLock {
            isLoadRequest = true
            try {
                // If another caller finished a load while this one waited, value has changed, and
                // the loader is not run again.
                if (snapshot == value) {
                    value = loader()
                }
            } finally {
                isLoadRequest = false
            }
            value
        }
    }

    suspend fun loadWithin(block: suspend () -> Any?): Any? {
        val current = value
        val loading = isLoadRequest
        return withContext(coroutineContext + lockElement) {
            val result = block()
            // The block's result is kept only if no locked load was running when the block started
            // and value has not changed since then.
            if (!loading && value == current) {
                value = result
            }
            result
        }
    }
}
