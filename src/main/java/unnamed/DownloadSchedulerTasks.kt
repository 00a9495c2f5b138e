package unnamed

/**
 * The scheduler's task list as the store holds it: every task with its recent runs (newest
 * first, at most 30 each), read from the task store on the caller's thread.
 */
@Suppress("UNCHECKED_CAST")
fun DownloadScheduler.loadTasksWithRuns(force: Boolean): kotlin.Pair<List<SyncTask>, Map<Long, List<SyncRunRecord>>> {
    val stored = settings.listTasks() as List<SyncTask>
    val runs = LinkedHashMap<Long, List<SyncRunRecord>>()
    for (task in stored) {
        runs[task.id] = settings.loadRecentRuns(task.id) as List<SyncRunRecord>
    }
    return kotlin.Pair(stored, runs)
}

/**
 * Makes the loaded tasks and runs the scheduler's own: the task list is replaced in store order,
 * the runs of tasks that are gone are dropped, and observers are told.
 */
fun DownloadScheduler.publishTasks(loaded: List<SyncTask>, runs: Map<Long, List<SyncRunRecord>>) {
    tasks.clear()
    tasks.addAll(loaded)
    completed.keys.retainAll(runs.keys)
    completed.putAll(runs)
    notifyRequestChanged()
}

/** A copy of the task list, so a pass over it is not disturbed by changes made meanwhile. */
fun DownloadScheduler.taskSnapshot(): List<SyncTask> = tasks.toList()

/** The task list as it stood before a reload, under the name the stale-task sweep uses. */
fun DownloadScheduler.getScope(): List<SyncTask> = taskSnapshot()

/** Tells the screens and the waiting dispatcher that the task list or a task's state changed. */
fun DownloadScheduler.notifyRequestChanged() = incrementRetryCount()

/** An enabled task is due once its next run time (when it has one) has come. */
fun DownloadScheduler.isDue(task: SyncTask, current: SyncTask, nextRunAt: Long, now: Long): Boolean =
    current.enabled && nextRunAt > 0L && nextRunAt <= now

/**
 * Stores the task with its new next run time and gives the stored copy; null when the task is no
 * longer in the store.
 */
fun DownloadScheduler.updateNextRun(task: SyncTask, nextRunAt: Long): SyncTask? {
    if (SyncTaskStore.loadTask(settings.taskFilePath(task.id)) == null) return null
    return settings.saveTask(task.copy(nextRunAt = nextRunAt))
}

/** The task's next run from now, in the time zone of the last full pass (else the device's). */
fun DownloadScheduler.computeNextRunAt(task: SyncTask, now: Long): Long =
    SyncScheduleTimes.nextRunAt(task, now, lastTimeZone ?: kotlinx.datetime.TimeZone.currentSystemDefault())

/**
 * Stores the scheduler's current copy of the task (the given one when it is gone from the list)
 * with the update time the list holds.
 */
suspend fun DownloadScheduler.persistUpdatedTask(task: SyncTask, updatedAt: () -> Long) {
    val current = findTaskById(task.id) ?: task
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        settings.saveTask(current.copy(updatedAt = updatedAt()))
    }
}

/** Sets the task's run state and its message, in the store and in the list. */
suspend fun DownloadScheduler.updateStatus(taskId: Long, status: SyncRunStatus, message: String) {
    val task = findTaskById(taskId) ?: return
    val saved = kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        settings.saveTask(task.copy(lastStatus = status, lastMessage = message))
    }
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) { upsertTask(saved) }
    notifyRequestChanged()
}

/** Stores a run of the task in its history and puts it first among the task's runs. */
suspend fun DownloadScheduler.writeSyncHistoryRecord(task: SyncTask, record: SyncRunRecord) {
    kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { settings.persistRun(record) }
    completed[task.id] = listOf(record) + completed[task.id].orEmpty()
    notifyRequestChanged()
}

/** Whether every condition the task asks for (Wi-Fi, charging) holds now. */
fun DownloadScheduler.canStartNow(task: SyncTask): Boolean = getProgressTracker().getRequirements(task).isEmpty()

/** Starts a due task the way a request to start it does. */
fun DownloadScheduler.startTask(task: SyncTask) {
    tryStartRequest(task.id, false)
}

/** The run dispatcher, whose wake-ups also retry the due tasks that could not start. */
fun DownloadScheduler.syncNotifier(): DownloadScheduler2 = getDispatcher()

/**
 * The progress of the task's running entry, as (completed, total): the counts the run writes to
 * the entry's runtime fields as it goes; (0, 0) while the task has no running entry.
 */
fun DownloadScheduler.executeRequest(taskId: Long): kotlin.Pair<Long, Long> {
    val entry = buffer[taskId] ?: return kotlin.Pair(0L, 0L)
    val current = getTaskManager().findTask(entry.id) ?: entry
    val completed = current.metadata["progressCur"]?.toLongOrNull() ?: 0L
    val total = current.metadata["progressMax"]?.toLongOrNull() ?: 0L
    return kotlin.Pair(completed, total)
}
