package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.SendChannel

/**
 * A request to run a sync task: the step that runs it, the task, and whether it replaces a run (a
 * replacing request starts without waiting for the task's conditions). While its run goes, the
 * request is in the run's coroutine context.
 */
class QueueEntry(
    @JvmField val transformer: Transformer,
    @JvmField val task: SyncTask,
    @JvmField val replace: Boolean,
) : AbstractCoroutineContextElement(Key) {
    companion object Key : CoroutineContext.Key<QueueEntry>

    val ignoreRequirements: Boolean
        get() = replace

    /** Set when the request is dropped; a dropped request is never started. */
    @Volatile
    @JvmField
    var cancelled = false

    /** The task's conditions that did not hold when the request was last checked. */
    @Volatile
    @JvmField
    var requirements: Set<ConnectionRequirement> = emptySet()

    @JvmField
    var interrupted = false

    @JvmField
    var executorKey: String? = null

    @JvmField
    var startedAt = 0L
}

/** Wakes whoever waits on the channel; a wake-up already pending is enough. */
fun SendChannel<Unit>.post(value: Unit) {
    trySend(value)
}

/**
 * The scheduler's run dispatcher is the run queue, [TransferQueue]; the dispatcher's wake-ups and
 * waiting-request members are part of it.
 */
typealias DownloadScheduler2 = TransferQueue
