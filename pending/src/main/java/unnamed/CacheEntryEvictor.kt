/*
 * Releases a cache entry in one of three ways chosen by mode, each guarded by the cache's mutex.
 * Mode 1 drops one reference. When the count reaches zero, it either hands back the value of an
 * already released entry or launches a mode 0 evictor in the cache scope. Mode 0 waits the grace
 * period, then removes the entry only if it is still unreferenced and listed, and passes its value
 * to onRelease. Any other mode, used through the secondary constructor with 2, unlinks the entry
 * and marks it released without calling onRelease.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class CacheEntryEvictor(
    private val mode: Int,
    private val cache: SharedCache,
    private val entry: CacheEntry,
    private val cacheKey: CacheKey,
) {
    constructor(cache: SharedCache, cacheKey: CacheKey, entry: CacheEntry) : this(2, cache, entry, cacheKey)

    suspend fun invoke() {
        when (mode) {
            0 -> {
                // Grace period before an unused entry is evicted.
                delay(30000L)
                val value = cache.mutex.withLock {
                    // The entry may have gained a reference or been removed during the delay, so
                    // both conditions are rechecked under the lock. If either fails, nothing is
                    // released.
                    if (entry.refCount == 0 && cache.entries[cacheKey]?.contains(entry) == true) {
                        val entries = cache.entries
                        val currentList = entries[cacheKey]
                        if (currentList != null) {
                            currentList.remove(entry)
                            // A key whose list becomes empty is removed from the map.
                            if (currentList.isEmpty()) {
                                entries.remove(cacheKey)
                            }
                        }
                        entry.released = true
                        entry.value
                    } else {
                        null
                    }
                } ?: return
                // onRelease runs after the mutex is released, on CleanupContext.
                withContext(CleanupContext) {
                    cache.onRelease(value)
                }
            }
            1 -> {
                val value = cache.mutex.withLock {
                    // For example, a refCount of 1 drops to 0 here and triggers a release or a
                    // scheduled eviction, while 2 drops to 1 and nothing more happens.
                    if (--entry.refCount == 0) {
                        if (entry.released) {
                            entry.value
                        } else {
                            // Last reference gone: schedule a delayed eviction.
                            entry.evictionJob = cache.scope.launch {
                                CacheEntryEvictor(0, cache, entry, cacheKey).invoke()
                            }
                            null
                        }
                    } else {
                        null
                    }
                } ?: return
                cache.onRelease(value)
            }
            else -> {
                cache.mutex.withLock {
                    val entries = cache.entries
                    val list = entries[cacheKey]
                    if (list != null) {
                        list.remove(entry)
                        if (list.isEmpty()) {
                            entries.remove(cacheKey)
                        }
                    }
                    entry.released = true
                }
            }
        }
    }
}
