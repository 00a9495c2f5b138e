@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock

/**
 * Shares one set of fields between three modes, picked by the constructor:
 * an adaptive concurrency limiter (kind 0), an LRU cache (kind 1) and a
 * timing-based limit tuner (kind 2).
 */
public open class LruCache<K : Any, V : Any> {
    // 0: concurrency limiter, 1: LRU cache, 2: limit tuner.
    private val kind: Int

    // Entry map for the cache, source of the upper limit otherwise.
    private val source: Any

    // Monitor for the cache, Mutex for the limiter, running average of timings (Double?) for the tuner.
    private var guard: Any? = null

    private var maxSize = 0
    private var size = 0
    private var missCount = 0
    private var hitCount = 0

    public constructor(maxSize: Int) {
        kind = 1
        this.maxSize = maxSize
        require(maxSize > 0) { "maxSize <= 0" }
        // Access order makes get move an entry to the end, so the first entry is always the least
        // recently used.
        source = LinkedHashMap<K, V>(0, 0.75f, true)
        guard = Any()
    }

    public constructor(maxLimit: Int, limitSource: StateFlow<Int>) {
        kind = 0
        source = limitSource
        guard = Mutex()
        this.maxSize = maxLimit.coerceAtLeast(1)
        // Starts at 8, lowered to maxLimit when that is smaller. In this mode hitCount holds the
        // live limit and size counts slots in use.
        hitCount = 8.coerceIn(1, this.maxSize)
    }

    public constructor(config: AdaptiveLimitConfig, limitSource: StateFlow<Int>) {
        kind = 2
        source = limitSource
        maxSize = config.initialLimit
        size = config.maxLimit
        // In this mode maxSize is the live limit and hitCount caps the source value. Size is
        // recomputed as the cap before every read, so the value set here is never used.
        hitCount = config.ceiling
    }

    /** Waits until fewer operations are in flight than the current limit allows, then takes a slot. */
    public suspend fun acquire() {
        while (true) {
            (guard as Mutex).withLock {
                val upper = (source as StateFlow<Int>).value.coerceIn(1, maxSize)
                hitCount = hitCount.coerceIn(1, upper)
                if (size < hitCount) {
                    size++
                    return
                }
            }
            // Waits outside the lock so a finishing call can take it and free a slot. Free slots
            // are found by polling every 10 ms, not by wakeup.
            delay(10.milliseconds)
        }
    }

    public fun isUnderLimit(count: Int): Boolean {
        size = (source as StateFlow<Int>).value.coerceIn(1, hitCount)
        maxSize = maxSize.coerceIn(1, size)
        return count < maxSize
    }

    public operator fun get(key: K): V? {
        return synchronized(guard!!) {
            (source as MutableMap<K, V>)[key].also { value ->
                if (value == null) {
                    missCount++

                    return null
                } else {
                    hitCount++
                }
            }
        }
    }

    public operator fun set(
        key: K,
        value: V,
    ): V? {
        val previous = synchronized(guard!!) {
            // The new value's size is added and the replaced value's size taken off, so a replaced
            // key is counted once.
            size += safeSizeOf(key, value)
            (source as MutableMap<K, V>).put(key, value)?.also { prev -> size -= safeSizeOf(key, prev) }
        }

        // Runs outside the monitor, so the listener may call back into the cache.
        previous?.also { prev -> onEntryRemoved(key, prev, value) }

        trimToSize(maxSize)

        return previous
    }

    // Evicts the least recently used entries until the total size fits.
    private tailrec fun trimToSize(coerceMinimumSize: Int) {
        // Evicts one entry per lock hold so onEntryRemoved runs unlocked. tailrec turns the
        // recursion into a loop.
        val toEvict = synchronized(guard!!) {
            val map = source as MutableMap<K, V>

            // An empty map with a nonzero size means sizeOf returned different results for the
            // same entry.
            check(size >= 0 && !(map.isEmpty() && size != 0)) {
                "LruCache.sizeOf() is reporting inconsistent results!"
            }

            if (size <= coerceMinimumSize || map.isEmpty()) {
                return
            }

            val eldest = map.entries.firstOrNull() ?: return
            val eldestKey = eldest.key
            val eldestValue = eldest.value

            map.remove(eldestKey)
            size -= safeSizeOf(eldestKey, eldestValue)

            eldestKey to eldestValue
        }

        onEntryRemoved(toEvict.first, toEvict.second, null)

        trimToSize(coerceMinimumSize)
    }

    public fun remove(key: K): V? {
        val v = synchronized(guard!!) {
            (source as MutableMap<K, V>).remove(key)?.also { previous -> size -= safeSizeOf(key, previous) }
        }

        v?.also { previous -> onEntryRemoved(key, previous, null) }

        return v
    }

    public open fun onEntryRemoved(key: K, oldValue: V, newValue: V?) {}

    public fun safeSizeOf(key: K, value: V): Int {
        val result = sizeOf(key, value)

        // A negative size would corrupt the running total.
        check(result >= 0) { "Negative size: $key=$value" }

        return result
    }

    public open fun sizeOf(key: K, value: V): Int {
        return 1
    }

    /** Gives back a slot taken by [acquire] and adjusts the limit from the call's outcome. */
    public suspend fun recordTimingSuspending(elapsed: Long, success: Boolean) {
        (guard as Mutex).withLock {
            // Floored at 0 so an unmatched release cannot make the in-flight count negative.
            size = (size - 1).coerceAtLeast(0)
            val upper = (source as StateFlow<Int>).value.coerceIn(1, maxSize)
            val limit = hitCount.coerceIn(1, upper)
            hitCount = limit

            if (!success) {
                // Binary back-off on failure.
                missCount = 0
                hitCount = (limit / 2).coerceAtLeast(1).coerceAtMost(upper)
            } else if (elapsed <= FAST_THRESHOLD_MS) {
                // The streak needed grows with the limit: at limit 8, eight fast successes in a
                // row raise it to 9.
                if (++missCount >= limit && limit < upper) {
                    hitCount = limit + 1 // additive increase
                    missCount = 0 // reset streak
                }
            } else if (elapsed >= SLOW_THRESHOLD_MS) {
                missCount = 0
                hitCount = (limit - 1).coerceAtLeast(1).coerceAtMost(upper)
            } else {
                missCount = 0
            }
        }
    }

    /**
     * Adjusts the limit from the time-cost of a finished operation, keeping a weighted moving
     * average of recent timings (the newest sample weighs 35%).
     *
     * - A failed call halves the limit.
     * - If the call or the average reaches SLOW_THRESHOLD_MS, the limit drops by a quarter.
     * - After as many fast cache hits in a row as the limit (call and average within
     *   FAST_THRESHOLD_MS), the limit grows by a quarter, up to the cap.
     */
    public fun updateSizeFromTiming(elapsed: Long, success: Boolean, isCacheHit: Boolean) {
        size = (source as StateFlow<Int>).value.coerceIn(1, hitCount)
        maxSize = maxSize.coerceIn(1, size)
        val cap = size

        if (!success) {
            // Binary back-off on failure.
            missCount = 0
            // Halving 1 gives 0, which is floored back to 1.
            maxSize = (maxSize / 2).coerceAtLeast(1).coerceAtMost(cap)

            return
        }

        // Update EWMA.
        val prev = guard as Double?
        val current = when (prev) {
            null -> elapsed.toDouble()
            else -> (prev * 65.0 + 35L * elapsed) / 100.0
        }

        guard = current

        when {
            elapsed >= SLOW_THRESHOLD_MS || current >= SLOW_THRESHOLD_MS -> {
                missCount = 0
                // Drops by a quarter, but by at least one: 10 becomes 8, 3 becomes 2, and the
                // limit never goes below 1.
                maxSize = (maxSize - (maxSize / 4).coerceAtLeast(1)).coerceAtLeast(1)
            }

            else -> {
                if (isCacheHit && elapsed <= FAST_THRESHOLD_MS && current <= FAST_THRESHOLD_MS) {
                    if (++missCount >= maxSize && maxSize < cap) {
                        // 10 grows to 12 and 3 to 4, never past cap.
                        maxSize = (maxSize + (maxSize / 4).coerceAtLeast(1)).coerceAtMost(cap)
                        missCount = 0
                    }
                } else {
                    missCount = 0
                }
            }
        }
    }

    public suspend infix fun <T> measureTimeSuspending(block: suspend () -> T): T {
        acquire()
        val startMs = Clock.System.now().toEpochMilliseconds()
        var success = false
        // acquire sits outside the try, so a cancelled wait never releases a slot it did not take.
        try {
            val result = block()
            success = true
            return result
        } finally {
            val dt = Clock.System.now().toEpochMilliseconds() - startMs

            // NonCancellable lets the release run even when the caller was cancelled. A
            // cancellation or exception leaves success false, which halves the limit.
            withContext(NonCancellable) {
                recordTimingSuspending(dt, success)
            }
        }
    }

    public override fun toString(): String {
        return when (kind) {
            // Only the cache mode prints counters. In other modes hitCount and maxSize hold
            // limits.
            1 -> synchronized(guard!!) {
                val accesses = hitCount + missCount
                // Integer percentage. With no accesses it is 0 rather than a division by zero.
                val hitPercent = if (accesses != 0) 100 * hitCount / accesses else 0

                "LruCache[maxSize=$maxSize,hits=$hitCount,misses=$missCount,hitRate=$hitPercent%]"
            }

            else -> super.toString()
        }
    }

    private companion object {
        const val FAST_THRESHOLD_MS = 250L
        const val SLOW_THRESHOLD_MS = 1500L
    }
}
