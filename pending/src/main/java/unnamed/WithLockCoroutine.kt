package unnamed

import kotlinx.coroutines.sync.withLock

// Reloads the cached value when it still equals the given key, or always when forced.
internal suspend fun <R> LazyLoadCache.withLockCoroutine(key: Any?, fallback: Boolean, block: suspend () -> R?): R {
    mutex.withLock {
        if (key == value || fallback) {
            // A null from block is stored too, and the unchecked cast then returns null as R.
            value = block()
        }
        @Suppress("UNCHECKED_CAST")
        return value as R
    }
}
