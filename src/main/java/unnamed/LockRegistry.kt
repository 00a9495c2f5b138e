/*
 * Keeps a process-wide map of keyed task locks, each holding a state and an owner token, with
 * every read and write guarded by one coroutine Mutex. A caller takes a key with tryLock, changes
 * its state through updateIfTokenMatches using the same token, and frees it with release. Workers
 * poll isActive, which waits while the state is Paused. Every method rejects a blank key, and
 * tryLock and updateIfTokenMatches also reject a blank token.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.TaskLockEntry as LockEntry

object LockRegistry {
    private val mutex = Mutex()
    private val entries = linkedMapOf<String, LockEntry>()

    /**
     * Returns true for Running, and false for Cancelled or for a missing key; while Paused it
     * polls every 150 ms and calls onWait only before the first wait.
     */
    suspend fun isActive(key: String, onWait: (suspend () -> Unit)?): Boolean {
        if (key.isBlank()) return false
        var announced = false
        while (true) {
            // The mutex is held only for this read, so the delay below never blocks tryLock,
            // release or updates.
            val state = mutex.withLock {
                val entry = entries[key] ?: return false
                entry.state
            }
            // branches follow the declaration order of LockState
            when (state.ordinal) {
                0 -> return true
                1 -> {
                    if (!announced) {
                        onWait?.invoke()
                        announced = true
                    }
                    delay(150.milliseconds)
                }

                2 -> return false
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * The first caller wins: an existing entry in any state, even Cancelled, makes this return
     * false until release removes the key.
     */
    suspend fun tryLock(key: String, token: String): Boolean {
        if (key.isBlank() || token.isBlank()) return false
        return mutex.withLock {
            if (entries.containsKey(key)) {
                false
            } else {
                entries[key] = LockEntry(LockState.Running, token)
                true
            }
        }
    }

    suspend fun release(key: String) {
        if (key.isBlank()) return
        mutex.withLock {
            entries.remove(key)
        }
    }

    /**
     * Only the caller holding the same token can change the state; a missing key or a mismatched
     * token leaves the map unchanged and returns false.
     */
    suspend fun updateIfTokenMatches(key: String, state: LockState, expected: String): Boolean {
        if (key.isBlank() || expected.isBlank()) return false
        return mutex.withLock {
            val current = entries[key] ?: return@withLock false
            val stored = current.token.encodeToByteArray()
            val given = expected.encodeToByteArray()
            if (stored.size != given.size) return@withLock false
            // constant-time comparison of the stored and the given token
            var diff = 0
            for (i in stored.indices) {
                diff = diff or (stored[i].toInt() xor given[i].toInt())
            }
            if (diff != 0) return@withLock false
            // The entry is replaced rather than mutated, and it keeps the token it already stored.
            entries[key] = LockEntry(state, current.token)
            true
        }
    }
}

/** A held task lock: its state and the token of the caller that took it. */
data class TaskLockEntry(val state: LockState, val token: String)

/** The state of a keyed task lock: running, paused (isActive waits) or cancelled. */
enum class LockState {
    Running,
    Paused,
    Cancelled,
}
