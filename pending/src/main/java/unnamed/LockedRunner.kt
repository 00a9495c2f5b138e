/*
 * Serializes suspend tasks on one Mutex: withLock suspends until the lock is free, while
 * tryWithLock never waits and runs the task either way, telling it whether the lock was taken.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LockedRunner(
    name: String
) {

    private val mutex = Mutex()

    private val counter = CounterHolder(5)

    private val taskHolder = TaskHolder(5, LockedRunnerTask(2, 0, null))

    val permits: Int
        get() = (counter.value as AtomicInteger).get()

    suspend fun <T> withLock(
        task: suspend () -> T
    ): T {
        mutex.withLock {
            return task()
        }
    }

    suspend fun <T> tryWithLock(
        task: suspend (
            acquired: Boolean
        ) -> T
    ): T {
        // tryLock returns true / false
        val acquired = mutex.tryLock()

        try {
            // Always execute task
            return task(acquired)
        } finally {
            // Unlock ONLY if we actually acquired lock
            if (acquired) {
                // Unlocking a Mutex this call did not lock would throw IllegalStateException or
                // release another holder's lock.
                mutex.unlock()
            }
        }
    }
}
