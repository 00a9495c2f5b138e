package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/** A request to run a sync task: the step that runs it, the task, and whether it replaces a run. */
class QueueEntry(
    @JvmField val transformer: Transformer,
    @JvmField val task: SyncTask,
    @JvmField val replace: Boolean,
)

/** Wakes whoever waits on the channel; a wake-up already pending is enough. */
fun SendChannel<Unit>.post(value: Unit) {
    trySend(value)
}

/**
 * The scheduler's run dispatcher. A request whose task needs conditions that do not hold yet
 * (Wi-Fi, charging) waits here by task id; each wake-up starts the waiting requests whose
 * conditions now hold and whose task has no run going. The scheduler's getters are handed in:
 * the current platform conditions, the task of an id, whether this device handles a task, whether
 * a task has a run going, and the start of a run.
 */
class DownloadScheduler2(
    @JvmField val scope: CoroutineScope,
    private val conditions: () -> Any?,
    private val getTask: (Long) -> SyncTask?,
    private val isOwned: (SyncTask) -> Boolean,
    private val hasActiveRun: (Long) -> Boolean,
    private val enqueueReadyRun: (SyncTask, Transformer) -> Boolean,
    @JvmField val completion: Any?,
    @JvmField val startHook: Any?,
    @JvmField val stopHook: Any?,
) {
    @JvmField
    var started = false

    @JvmField
    val lock = SnapshotLock(1)

    /** The requests waiting for their conditions, by task id. */
    @JvmField
    val waitingById = LinkedHashMap<Long, QueueEntry>()

    /** The same waiting requests, under the name the task summaries read. */
    @JvmField
    val pendingConditions = waitingById

    @JvmField
    val signals = Channel<Unit>(Channel.CONFLATED)

    /** The same wake-ups, under the name the due-task pass posts to. */
    @JvmField
    val retryRequests = signals

    /** The conditions the task asks for that do not hold now; empty when it may run. */
    fun getRequirements(task: SyncTask): Set<String> {
        val current = conditions() as? SyncPlatformConditions ?: SyncPlatformConditions()
        val missing = LinkedHashSet<String>()
        // Wi-Fi is met by any known network, charging by any known charging state.
        if (task.requireWifi && current.network == NetworkType.Unknown) missing.add("wifi")
        if (task.requireCharging && current.charging == null) missing.add("charging")
        return missing
    }

    /** A waiting request that does not replace a run already covers a new one for its task. */
    fun shouldSkipCoalesce(existing: QueueEntry): Boolean = !existing.replace

    /** Keeps the request until its conditions hold. */
    fun enqueue(entry: QueueEntry) {
        lock.lock()
        try {
            waitingById[entry.task.id] = entry
        } finally {
            lock.unlock()
        }
        signals.post(Unit)
    }

    /** Starts the request now; false when its task already has a run going. */
    fun tryUpdate(entry: QueueEntry): Boolean = enqueueReadyRun(entry.task, entry.transformer)

    /** Drops the task's waiting request; true when there was one. */
    fun cancelById(taskId: Long): Boolean {
        lock.lock()
        try {
            return waitingById.remove(taskId) != null
        } finally {
            lock.unlock()
        }
    }

    fun cancel(taskId: Long) {
        cancelById(taskId)
    }

    /** Asks for the waiting requests to be checked again. */
    fun invalidate() {
        signals.post(Unit)
    }

    /** On every wake-up, starts the waiting requests that may run now. */
    suspend fun processQueue() {
        for (signal in signals) {
            lock.lock()
            val waiting = try {
                waitingById.values.toList()
            } finally {
                lock.unlock()
            }
            for (entry in waiting) {
                val id = entry.task.id
                val task = getTask(id)
                // A task that is gone or no longer handled here loses its request.
                if (task == null || !isOwned(task)) {
                    cancelById(id)
                    continue
                }
                if (hasActiveRun(id) || getRequirements(task).isNotEmpty()) continue
                if (enqueueReadyRun(task, entry.transformer)) {
                    lock.lock()
                    try {
                        if (waitingById[id] === entry) waitingById.remove(id)
                    } finally {
                        lock.unlock()
                    }
                }
            }
        }
    }

    /** Wakes the queue whenever the platform conditions change. */
    suspend fun observeTriggers() {
        snapshotFlow { conditions() }.collect { signals.post(Unit) }
    }
}
