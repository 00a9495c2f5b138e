package unnamed

import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Operation
import androidx.work.WorkInfo
import androidx.work.workDataOf
import com.teldalor.ui.state.main.SyncSystemWorker
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** Whether a run of the task holds the task's lock now. */
fun Mutex.isHeld(): Boolean = isLocked

/** A task's definition as its system runs carry it: the task's stored form. */
fun SyncTask.toDefinition(): String = TaskCodec.encode(this)

/**
 * Brings the system runs in line with the task's schedule: the WorkManager side of the scheduler
 * is started on first use and asked to reconcile its workers with the tasks.
 */
fun scheduleTask(scheduler: DownloadScheduler, taskId: Long) {
    val system = scheduler.cacheLazy.value
    if (!system.isRunning) {
        system.isRunning = true
        system.applicationScope.launch {
            for (signal in system.signalChannel) system.reconcileTasks()
        }
    }
    system.signalChannel.trySend(Unit)
}

/**
 * Starts a run of the task now: the system sync worker is asked to run it at once, with the input
 * its scheduled runs carry. It is kept apart from the scheduled runs (their tag and unique name),
 * so reconciling them neither cancels it (a manual task has no scheduled run) nor replaces it.
 */
fun DownloadScheduler.startProcessing(requested: SyncTask): Operation {
    // The task as the scheduler holds it now (shown as queued), which is what the worker finds.
    val task = findTaskById(requested.id) ?: requested
    val request = OneTimeWorkRequestBuilder<SyncSystemWorker>()
        .setInputData(
            workDataOf(
                "taskId" to task.id,
                "dueAt" to task.nextRunAt,
                "definition" to task.toDefinition(),
            )
        )
        .addTag("sync-task:${task.id}")
        .build()
    val operation = cacheLazy.value.workManager.enqueueUniqueWork("sync-now-${task.id}", ExistingWorkPolicy.REPLACE, request)
    handOnWaitingStop(request.id, task.id, task.toDefinition())
    return operation
}

/**
 * A stop of the run's work while no worker runs it (it waits to begin, or to be tried again)
 * reaches no worker: it is handed on to the task's stop, while the task is still as the run was
 * asked. A stop while its worker runs is the worker's to handle.
 */
private fun DownloadScheduler.handOnWaitingStop(workId: UUID, taskId: Long, definition: String) {
    scope.launch {
        var last: WorkInfo.State? = null
        val end = cacheLazy.value.workManager.getWorkInfoByIdFlow(workId)
            .first { info -> info == null || info.state.isFinished || run { last = info.state; false } }
        if (end?.state != WorkInfo.State.CANCELLED || last == WorkInfo.State.RUNNING) return@launch
        withContext(Dispatchers.Main) {
            if (findTaskById(taskId)?.toDefinition() == definition) cancel(taskId)
        }
    }
}

/**
 * Run once at the scheduler's start: the task manager entries still held for tasks that are gone
 * from the list are cancelled and forgotten.
 */
suspend fun DownloadScheduler.cancelRemovedTorrents() {
    withContext(Dispatchers.Main) {
        val known = activeTasks.mapTo(HashSet()) { it.id }
        val held = LinkedHashSet<Long>()
        held.addAll(buffer.keys)
        held.addAll(continuationState.keys)
        for (taskId in held) {
            if (taskId in known) continue
            applyAction(taskId, TransferAction.Cancel)
            buffer[taskId]?.let { getTaskManager().cancel(it.id) }
            buffer.remove(taskId)
            continuationState.remove(taskId)
        }
    }
}

/** A task this device does not handle is not started here; its waiting request and job go. */
fun ContentPath.Companion.isCancelledTask(scheduler: DownloadScheduler, task: SyncTask): Boolean =
    !scheduler.shouldProcess(task)

fun ContentPath.Companion.cancelTask(scheduler: DownloadScheduler, taskId: Long) {
    scheduler.getProgressTracker().cancelById(taskId)
    scheduler.cacheTable.release(taskId)
}

/** The id a network entry is known by in sync tasks (the same as its entries' protocolId). */
fun ContentPath.Companion.format(storage: CrossEndpointCopy): String = storage.identifier()

fun CrossEndpointCopy.identifier(): String = getTag()

/** What the network entry allows: reading and writing. */
fun CrossEndpointCopy.accessSettings(): TransferPolicy = getPolicy()

val CrossEndpointCopy.host: String
    get() = getHost()

/** The folder a network entry's paths start from. */
val CrossEndpointCopy.prefix: String
    get() = path()

/** The saved network entries, as the sync side lists them. */
val NetworkStore.pendingEntries: List<DownloadEntry>
    get() = entries

val DownloadEntry.storageRef: CrossEndpointCopy
    get() = endpoint

/** The endpoints of the saved network entries, which sync tasks name by their id. */
fun NetworkStore.networkPaths(): List<AppPath> = getRequests()

typealias AppPath = CrossEndpointCopy

object AppPaths {
    @JvmStatic
    fun idOf(path: AppPath): String = path.identifier()
}

/** The scheduler's running jobs by task id; a cancelled task's job is stopped here. */
val DownloadScheduler.callRegistry: RunJobTable
    get() = cacheTable

fun RunJobTable.unregisterCall(taskId: Long) = remove(taskId)

/** The task manager that holds the entries of the scheduler's runs. */
fun DownloadScheduler.transferManager(): TaskManager = getTaskManager()

/**
 * Ends the entry of a run: the reason is recorded as its result, and the entry is cancelled, or
 * marked failed when the run was not cancelled.
 */
fun TaskManager.finishSession(entry: CacheEntry, reason: String, canceled: Boolean) {
    putExtra(entry, "sync_result", reason)
    if (canceled) cancel(entry.id) else setOutcome(entry, EntryStatus.FAILURE)
}

/**
 * A run record from its first ten fields, the rest at the data class's defaults (empty lists and
 * map, no task snapshot, zero counts).
 */
fun SyncRunRecord(
    runId: Long,
    taskId: Long,
    trigger: String,
    startedAt: Long,
    endedAt: Long,
    status: SyncRunStatus,
    total: Int,
    success: Int,
    failure: Int,
    message: String,
): SyncRunRecord = SyncRunRecord(
    runId, taskId, trigger, startedAt, endedAt, status, total, success, failure, message,
    null, null, null, null, null, null, 0, 0, 0, 0, 0, 0L, 0L, 0, null,
    // Bits 10 to 25: items up to participants take their defaults.
    0x3FFFC00,
)

/**
 * The tasks the system should run on their own: enabled tasks handled by this device that have a
 * next run time, each with whether a request of it waits for its conditions (Wi-Fi, charging).
 */
fun DownloadScheduler.systemRuns(): Map<SyncTask, Boolean> {
    val tracker = getProgressTracker()
    tracker.lock.lock()
    val waiting = try {
        tracker.waitingById.keys.toSet()
    } finally {
        tracker.lock.unlock()
    }
    val runs = LinkedHashMap<SyncTask, Boolean>()
    for (task in taskSnapshot()) {
        if (task.enabled && shouldProcess(task) && task.nextRunAt > 0L) runs[task] = task.id in waiting
    }
    return runs
}

/**
 * The task with its next run worked out again for zone, stored; null when the next run stays the
 * same (or the task is gone from the store).
 */
fun DownloadScheduler.reschedule(task: SyncTask, now: Long, zone: kotlinx.datetime.TimeZone): SyncTask? {
    val next = SyncScheduleTimes.nextRunAt(task, now, zone)
    if (next == task.nextRunAt) return null
    return updateNextRun(task, next)
}

/** The rescheduled copy takes the old task's place in the list. */
fun DownloadScheduler.onTaskRescheduled(old: SyncTask, rescheduled: SyncTask) = upsertTask(rescheduled)

/** The key of the task's schedule record: the task's stored form, as the full pass records it too. */
fun DownloadScheduler.scheduleLabel(task: SyncTask): String = TaskCodec.encode(task)
