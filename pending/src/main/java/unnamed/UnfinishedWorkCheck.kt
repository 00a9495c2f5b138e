/*
 * Logs a failed check for unfinished work and waits longer on each attempt before returning true.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal object UnfinishedWorkCheck {
    public suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        exception: Throwable,
        attempt: Long,
    ): Boolean {
        Logging
            .get()
            .error(UNFINISHED_WORK_TAG, "Cannot check for unfinished work", exception)
        // Linear back-off per attempt, capped at the maximum delay
        val backOffFactor = (attempt * 30000L).coerceAtMost(MAX_UNFINISHED_WORK_DELAY)
        delay(backOffFactor)
        // The result is true whatever the attempt count.
        return true
    }
}
