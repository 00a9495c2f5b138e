package unnamed

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadScheduler(
    val dispatcher: ActionCallback
) : SyncScheduler {
    val notifierLazy: Lazy<TaskManager>
    val clientLazy: Lazy<DeviceConnectionManager>
    val reportStoreLazy: Lazy<ReportStore>
    val pathResolver: FileOps

    val activeFlowLazy: Lazy<TransferQueue>
    val failedFlowLazy: Lazy<FailedFileScheduler>
    val statsLazy: Lazy<TransferStats>

    val fileLocks: LockTable
    val cleanupQueue: CleanupQueue
    val launcher: SyncLauncher
    val cleanupIds: ShareCache<Long, *>

    val cacheLazy: Lazy<SyncScheduler2>

    var lastTimeZone: ZoneInfo? = null

    val continuationTasksSource: LinkedHashMap<Long, TaskHandle>
    val buffer: ShareCache<Long, *>
    val continuationState: ShareCache<Long, *>
    val activeTasks: ShareList<SyncTask>
    val runsByTask: ShareCache<Long, List<SyncRun>>

    val retryCounter: IntParcel

    /**
     * Records a run's outcome on the report. Success only marks it succeeded; any other status
     * stores a message under "sync_result" and sets FAILURE.
     */
    fun reportRunResult(report: RunReport, run: SyncRun, cancelReasons: Set<String>) {
        // Any cancel reason overrides the run's own status
        val status = if (cancelReasons.isEmpty()) run.status else SyncRunStatus.Canceled
        if (status == SyncRunStatus.Success) {
            reportStore.markSucceeded(report)
            return
        }
        // When the run itself ended as Canceled with no cancel reasons, the generic canceled text
        // is used; otherwise the joined reasons are described.
        val message = when (status) {
            SyncRunStatus.Canceled ->
                if (cancelReasons.isEmpty()) Strings.syncCanceled() else CancelReasons.describe(cancelReasons)
            else -> run.message
        }
        reportStore.putExtra(report, "sync_result", message)
        reportStore.setOutcome(report, ReportOutcome.FAILURE)
    }

    val failedFlow: FailedFileScheduler
        get() = failedFlowLazy.value

    val notifier: TaskManager
        get() = notifierLazy.value

    val client: DeviceConnectionManager
        get() = clientLazy.value

    val retryCount: Int
        get() = retryCounter.get()

    /**
     * An unknown task id yields an empty list, so the result is null.
     */
    fun findRun(taskId: Long, runId: Long): SyncRun? {
        return runsByTask[taskId].orEmpty().find { it.id == runId }
    }

    val cache: SyncScheduler2
        get() = cacheLazy.value

    fun findTaskById(taskId: Long): SyncTask? {
        return activeTasks.find { it.id == taskId }
    }

    val reportStore: ReportStore
        get() = reportStoreLazy.value

    /**
     * A task counts as active if any of these holds: it has a buffer or continuation entry, its
     * continuation handle is held, or its cached last status is Running or Queued.
     */
    fun isTaskActive(taskId: Long): Boolean {
        return buffer.containsKey(taskId) ||
               continuationState.containsKey(taskId) ||
               continuationTasksSource[taskId]?.isHeld() == true ||
               listOf(SyncRunStatus.Running, SyncRunStatus.Queued).contains(findTaskById(taskId)?.lastStatus)
    }

    fun isOwnedHere(task: SyncTask): Boolean {
        return SharedUtils2.isOwnedBy(task, (dispatcher.current() as DeviceInfo).ownerDeviceId)
    }

    suspend fun scanSource(task: SyncTask, session: RemoteSession, target: SyncTarget): Result<Unit?> {
        // Without flattening nothing is listed or walked, and the result is success with null.
        if (!task.flattenTargetDirectory) {
            return Result.success(null)
        }
        val files = pathResolver.listFiles(task.sourceType, task.sourceDeviceId, session, target.path, target)
            .getOrElse { return Result.failure(it) }
        val walkSpec = WalkSpec(
            SharedUtils2.fileSystemFor(task.sourceType),
            task.sourceDeviceId,
            target.path,
            task.excludePatterns,
            pathResolver.resolveRoot(task.sourceType, session)
        )
        return FileTreeWalker.walk(walkSpec) { entry -> reconcile(entry, files, task, session) }
    }

    override suspend fun syncAll(force: Boolean) {
        val (tasks, runs) = withContext(Dispatchers.Default) { loadTasksWithRuns(force) }
        getPreferences()?.saveTasks(tasks)
        val zone = ZoneInfo.systemDefault()
        // Recompute the next run of daily and weekly tasks owned by this device
        val updated = tasks.map { task ->
            if (isOwnedHere(task) && listOf(ScheduleType.Daily, ScheduleType.Weekly).contains(task.scheduleType)) {
                // With no stored preference the time zone is an empty string, which is passed to
                // computeNextRun as is.
                val timeZone = getPreferences()?.fetchPref(task.id)?.scheduleTimeZone ?: ""
                val nextRun = SharedUtils2.computeNextRun(
                    task, SharedUtils2.getCurrentTimeMillis(), false, true, timeZone, zone
                )
                // The task is written back only when the next run changes; if updateNextRun
                // returns null the unchanged task is kept.
                val current = if (nextRun != task.nextRunAt) {
                    withContext(Dispatchers.Default) { updateNextRun(task, nextRun) } ?: task
                } else {
                    task
                }
                val repository = getPreferences()
                if (repository != null) {
                    val id = current.id
                    val key = TaskCodec.encode(current)
                    repository.runInTransaction { repository.saveSchedule(id, key, zone) }
                }
                current
            } else {
                task
            }
        }
        lastTimeZone = zone
        // Tasks are published on Main before failed files are rescheduled and every task, owned or
        // not, is scheduled.
        withContext(Dispatchers.Main) { publishTasks(updated, runs) }
        failedFlow.rescheduleAll()
        for (task in updated) {
            scheduleTask(this, task.id)
        }
    }

    fun createDefaultTask(): SyncTask {
        // The same timestamp is used for both time fields, and the task is owned by the current
        // device.
        val h0 = SharedUtils2.getCurrentTimeMillis()
        val info = dispatcher.current() as DeviceInfo
        val downloadRoot = Environment.getExternalStorageDirectory().absolutePath
        val targetRoot = Environment.getExternalStorageDirectory().absolutePath
        return SyncTask(
            0L,
            "",
            true,
            StorageType.Local,
            "",
            downloadRoot,
            StorageType.Local,
            "",
            targetRoot,
            true,
            true,
            "",
            false,
            emptyList(),
            RenameMode.Replace,
            ScheduleType.Manual,
            0L,
            0L,
            0L,
            SyncRunStatus.Idle,
            "",
            h0,
            h0,
            null,
            null,
            1L,
            false,
            emptyList(),
            false,
            emptyList(),
            emptyList(),
            1,
            120,
            1,
            info.ownerDeviceId,
            info.ownerDeviceName,
            SyncMode.Update,
            ConflictPolicy.KeepBoth,
            true,
            30,
            100,
            "",
            120,
            0,
            false,
            false,
            false,
            false,
            NotifyLevel.FailuresAndConfirmations,
            emptyMap()
        )
    }

    fun incrementRetryCount() {
        retryCounter.set(retryCounter.get() + 1)
        // trySend never suspends, so a signal is not queued when the channel cannot take it.
        cache.signalChannel.trySend(Unit)
    }
}
