/*
 * Tracks incoming-transfer entries keyed by holder and name, with every public operation guarded
 * by one mutex. Only contains evicts stale entries, using the injected clock, before it checks a
 * key; the removal calls leave stale entries in place.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SessionStore(
    val service: TransferService<*, *>, val eventBus: EventBus, val resolver: (String) -> AtomicObject<Any?>?,
    val listener: (String) -> Unit
) {
    val clock: () -> Long = { System.currentTimeMillis() }
    val mutex = Mutex()
    /**
     * evictExpired takes no lock itself, so it must run only while mutex is held, as contains
     * does.
     */
    val entries = linkedMapOf<IncomingTransferKey, EntryValue>()
    val pending = linkedMapOf<IncomingTransferKey, EntryValue>()

    // Drops entries that are at least two minutes old
    fun evictExpired(now: Long) {
        val entries = entries
        // The limit is inclusive, e.g. an entry stamped 1000 is removed at now 121000.
        val expired = entries.filter { now - it.value.timestamp >= 120_000L }.keys
        for (key in expired) {
            entries.remove(key)
        }
    }

    suspend fun removeAll(holder: ComparableHolder): Int = mutex.withLock {
        val entries = entries
        var removed = 0
        // Matching keys are copied into a list before removal, so the map is not changed while it
        // is being iterated; an unknown holder returns 0.
        entries.keys.filter { it.holder == holder }.forEach { entries.remove(it); removed++ }
        removed
    }

    // TaskRunner's name for removeAll
    suspend fun removeAllFor(holder: ComparableHolder): Int = removeAll(holder)

    /**
     * Returns true only if an entry existed for that key.
     */
    suspend fun remove(holder: ComparableHolder, name: String): Boolean =
        mutex.withLock { entries.remove(IncomingTransferKey(holder, name)) != null }

    suspend fun contains(holder: ComparableHolder, name: String): Boolean = mutex.withLock {
        evictExpired(clock())
        entries.containsKey(IncomingTransferKey(holder, name))
    }
}
