/*
 * Keeps download tasks that need Wi-Fi or charging waiting until the platform conditions allow
 * them, then starts them. downloadsById holds every entry that is running or waiting, waitingById
 * only the waiting ones, and requirementsByKey the unmet requirements of each waiting task as
 * observable state. enqueue records an entry and launches a refreshRequirements pass. That pass
 * drops entries whose task changed, updates their requirements, and starts those with none through
 * tryUpdate, which hands them to dbTransaction and runEntry. All map changes happen under lock,
 * and identity checks (===) make sure only the entry still registered for a task is touched.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

class TransferQueue(
    scope: ApplicationScope,
    val connectivity: DelegateFactory,
    val downloadStore: (Long) -> SyncTask?,
    val allowedFilter: (SyncTask) -> Boolean,
    val pausedChecker: (Long) -> Boolean,
    val dbTransaction: EndpointSuspendLambda,
    val config: TaskCompletionLambda,
    val downloadNotifier: TaskHook,
    val removedChecker: TaskHook,
) {
    val scope: CoroutineScope = scope
    val lock = SnapshotLock(1)
    /**
     * Keyed by task id; at most one entry per task, and a later put replaces the earlier entry.
     */
    val downloadsById = LinkedHashMap<Long, QueueEntry>()
    val waitingById = LinkedHashMap<Long, QueueEntry>()
    val requirementsByKey: SnapshotStateMap<Long, Set<ConnectionRequirement>> =
        Snapshot.withMutableSnapshot { SnapshotStateMap() }
    var scheduleJob: Job? = null

    /**
     * True only while the entry is not cancelled, the task is not removed, the stored task still
     * passes allowedFilter, and its fingerprint matches the queued task. Otherwise the request is
     * stale.
     */
    fun hasEquivalent(entry: QueueEntry): Boolean {
        if (entry.cancelled) {
            return false
        }

        val task = entry.task
        if (removedChecker.invoke(task.id) as Boolean) {
            return false
        }

        val stored = downloadStore(task.id)
        return stored != null &&
            allowedFilter(stored) &&
            SyncUtils.fingerprint(stored) == SyncUtils.fingerprint(task)
    }

    /**
     * Stale entries are dropped silently. When no requirement is unmet right now, the entry's own
     * saved requirements are recorded instead, so it still waits for the next pass. The notifier
     * runs after the lock is released.
     */
    fun enqueue(entry: QueueEntry) {
        lock.lock()
        try {
            if (!hasEquivalent(entry)) {
                return
            }

            val task = entry.task
            downloadsById.put(task.id, entry)
            waitingById.put(task.id, entry)
            val requirements = getRequirements(task)
            requirementsByKey.put(task.id, requirements.ifEmpty { entry.requirements })
            // The pass is launched only while no job has been stored.
            if (scheduleJob == null) {
                scheduleJob = scope.launch {
                    refreshRequirements()
                }
            }
        } finally {
            lock.unlock()
        }

        downloadNotifier.invoke(entry.task)
    }

    /**
     * Waiting entries are copied under the lock; the checks then run without holding it. The lock
     * is taken again with an identity check, so an entry cancelled or replaced in the meantime is
     * left alone.
     */
    fun refreshRequirements() {
        val snapshot = waitingById
        lock.lock()
        val sortedRequirements = try {
            snapshot.values.toList()
        } finally {
            lock.unlock()
        }

        for (entry in sortedRequirements) {
            if (!hasEquivalent(entry)) {
                cancelById(entry.task.id)
                continue
            }

            val requirements = getRequirements(entry.task)
            val taskId = entry.task.id

            lock.lock()
            try {
                if (waitingById.get(taskId) === entry) {
                    requirementsByKey.put(taskId, requirements)
                }
            } finally {
                lock.unlock()
            }

            // Example: a Wi-Fi-only task on Wi-Fi has no requirements and, unless paused, is
            // started; on cellular it keeps the Wifi requirement and stays waiting.
            if (requirements.isEmpty() && !pausedChecker(taskId)) {
                lock.lock()
                try {
                    if (waitingById.get(taskId) === entry) {
                        tryUpdate(entry)
                    }
                } finally {
                    lock.unlock()
                }
            }
        }
    }

    /**
     * Marking the entry cancelled makes hasEquivalent reject it later, even if a run still holds
     * it. Returns true only if the task was waiting.
     */
    fun cancelById(taskId: Long): Boolean {
        lock.lock()
        try {
            val entry = downloadsById.remove(taskId)
            entry?.cancelled = true
            requirementsByKey.remove(taskId)
            return waitingById.remove(taskId) != null
        } finally {
            lock.unlock()
        }
    }

    suspend fun executeDownload(
        task: SyncTask,
        builder: TaskBuilder,
        executorKey: String,
        executor: TaskExecutor,
    ) {
        // Inside runEntry the running entry is found in the coroutine context; a direct call
        // builds a new entry.
        val queueEntry = coroutineContext[QueueEntry.Key] ?: QueueEntry(builder, task, false)

        // Unless the entry ignores requirements, unmet conditions queue it instead of running it.
        if (!queueEntry.ignoreRequirements && getRequirements(task).isNotEmpty()) {
            enqueue(queueEntry)
            return
        }

        lock.lock()
        try {
            downloadsById.put(task.id, queueEntry)
            queueEntry.requirements = emptySet()
            queueEntry.interrupted = false
            queueEntry.executorKey = executorKey
            queueEntry.startedAt = Clock2.now()
        } finally {
            lock.unlock()
        }

        // If the entry's requirements are non-empty when the executor is cancelled, the
        // cancellation is swallowed. The finally block then queues the entry again, under
        // NonCancellable so the cancelled coroutine can still finish that step.
        try {
            withContext(queueEntry) {
                executor.execute(task)
            }
        } catch (error: CancellationException) {
            // A cancellation caused by unmet requirements is not treated as an error.
            if (queueEntry.requirements.isEmpty()) {
                throw error
            }
        } finally {
            if (queueEntry.requirements.isNotEmpty()) {
                withContext(NonCancellable) {
                    enqueue(queueEntry)
                }
            }

            lock.lock()
            try {
                val taskId = task.id
                // The run's bookkeeping is removed only if this entry is still registered and was
                // not put back into the waiting map.
                if (downloadsById.get(taskId) === queueEntry &&
                    waitingById.get(taskId) !== queueEntry
                ) {
                    downloadsById.remove(taskId)
                }
            } finally {
                lock.unlock()
            }
        }
    }

    /**
     * Moves the entry from waiting to running, then asks dbTransaction to start a block that
     * notifies and runs runEntry. On false, the old state is restored: a running entry A stays
     * registered, and the waiting entry goes back with freshly computed requirements.
     */
    fun tryUpdate(entry: QueueEntry): Boolean {
        lock.lock()
        val update = try {
            val task = entry.task
            val taskId = task.id
            val previous = downloadsById.get(taskId)
            val previousWaiting = waitingById.remove(taskId)
            requirementsByKey.remove(taskId)
            downloadsById.put(taskId, entry)

            val started = dbTransaction.invoke(
                task,
                suspend { downloadNotifier.invoke(entry.task); runEntry(entry) },
            ) as Boolean

            // Restore the previous bookkeeping when the entry could not be started.
            if (!started && downloadsById.get(taskId) === entry) {
                if (previous == null) {
                    downloadsById.remove(taskId)
                } else {
                    downloadsById.put(taskId, previous)
                }

                if (previousWaiting != null) {
                    waitingById.put(taskId, previousWaiting)
                    requirementsByKey.put(taskId, getRequirements(previousWaiting.task))
                }
            }
            started
        } finally {
            lock.unlock()
        }

        return update
    }

    /**
     * No flag set, or inactive conditions, means no requirements. Wi-Fi is satisfied by Wifi or
     * Ethernet, and charging only by isCharging being exactly true, so null counts as not
     * charging.
     */
    fun getRequirements(task: SyncTask): Set<ConnectionRequirement> {
        if (!task.wifiOnly && !task.chargingOnly) {
            return emptySet()
        }

        val state = connectivity.invoke() as SyncPlatformConditions
        val requirements = ArrayList<ConnectionRequirement>()

        if (state.active) {
            if (task.wifiOnly && state.networkType !== NetworkType.Wifi && state.networkType !== NetworkType.Ethernet) {
                requirements.add(ConnectionRequirement.Wifi)
            }

            if (task.chargingOnly && state.isCharging != true) {
                requirements.add(ConnectionRequirement.Charging)
            }
        }

        return requirements.toSet()
    }

    /**
     * A started request's run: the request's step runs with the request in its context; then the
     * request no longer counts as running, unless it was queued again meanwhile.
     */
    suspend fun runEntry(entry: QueueEntry) {
        val taskId = entry.task.id
        try {
            withContext(entry) {
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> entry.transformer.transform(continuation) }
            }
        } finally {
            lock.lock()
            try {
                if (downloadsById.get(taskId) === entry && waitingById.get(taskId) !== entry) {
                    downloadsById.remove(taskId)
                }
            } finally {
                lock.unlock()
            }
        }
    }

    /** The waiting and the running requests, under the names the compiled run step reads. */
    val queuedEntries: LinkedHashMap<Long, QueueEntry>
        get() = waitingById

    val runningEntries: LinkedHashMap<Long, QueueEntry>
        get() = downloadsById

    /** Whether the scheduler has started the queue's loops. */
    var started = false

    /** The waiting requests, under the name the task summaries read. */
    @JvmField
    val pendingConditions: LinkedHashMap<Long, QueueEntry> = waitingById

    /** Wake-ups: each one checks the waiting requests again. */
    val signals = Channel<Unit>(Channel.CONFLATED)

    /** The same wake-ups, under the name the due-task pass posts to. */
    val retryRequests: Channel<Unit>
        get() = signals

    /** A waiting request that does not replace a run already covers a new one for its task. */
    fun shouldSkipCoalesce(existing: QueueEntry): Boolean = !existing.ignoreRequirements

    /**
     * The result of whether the task was waiting is discarded.
     */
    fun cancel(taskId: Long) {
        cancelById(taskId)
    }

    /** Asks for the waiting requests to be checked again. */
    fun invalidate() {
        signals.post(Unit)
    }

    /** On every wake-up, starts the waiting requests that may run now. */
    suspend fun processQueue() {
        // With the conflated channel, several posts made before a pass collapse into a single
        // pass. The loop ends only when the channel is closed.
        for (signal in signals) {
            refreshRequirements()
        }
    }

    /** Wakes the queue whenever the platform conditions change. */
    suspend fun observeTriggers() {
        // snapshotFlow emits again whenever the snapshot state read by connectivity changes to a
        // new value, and each such change posts a wake-up.
        snapshotFlow { connectivity.invoke() }.collect { signals.post(Unit) }
    }
}
