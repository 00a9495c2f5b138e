package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.io.File
import java.util.Collections
import java.util.ArrayList
import java.util.LinkedHashSet
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineStart
import kotlinx.datetime.TimeZone as ZoneInfo
import kotlinx.datetime.TimeZone as ScheduleConfig
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.yield
import java.io.Serializable
import kotlinx.coroutines.ensureActive
import java.util.UUID
import kotlin.math.max

class DownloadScheduler(c: SyncTaskStore) : ProgressTask {

    val settings: SyncTaskStore
    val dispatcher: ValueSupplier
    val client: LazyValue
    val pendingEntries: LazyValue
    val notifier: LazyValue
    val pathResolver: FileOps
    @JvmField
    val directoryCounter: Lazy<Any?>
    val activeFlow: Lazy<Any?>
    val failedFlow: Lazy<Any?>
    @JvmField
    val copyCounter: ApplicationScope
    // The first commit types this ConfigurableHolder, the name that also stands for the MCP server's HTTP holder
    // (built from its request handler); what the scheduler builds from its scope here is its table of run jobs.
    val cacheTable: RunJobTable
    val fileLocks: Mutex
    val entries: LinkedHashMap<Any?, Any?>
    val cleanupIds: SnapshotStateMap<Long, Any?>
    val cache: Lazy<Any?>
    val errorMessage: LinkedHashMap<Long, Mutex>
    val stateLock: Mutex
    val buffer: SnapshotStateMap<Long, CacheEntry>
    val continuationState: SnapshotStateMap<Long, List<CacheEntry>>
    val activeRequests: CacheList<SyncTask>
    val completed: SnapshotStateMap<Long, List<SyncRunRecord>>
    val retryCounter: IntParcel
    var cancelled: Boolean = false
    var dirty: Boolean = false
    val stateMutex: Mutex = Mutex()
    public val trackedEntries: LinkedHashMap<String, Any?> = LinkedHashMap()
    private var enabled: Boolean = false

    /** The scheduler's one file-operations helper, under the name the sync run uses. */
    val fileSystem: FileOps get() = pathResolver

    init {
        this.settings = c
        this.dispatcher = GetterReference(
            0, null, DeviceInfoFactory::class.java,
            "current", "current()Lcom/teldalor/ui/state/main/SyncDeviceIdentity;", 0, 21
        )
        // One mode for all three lazy values, so each initializer runs at most once even under
        // concurrent first access.
        val mode = LazyMode.SYNCHRONIZED
        this.client = LazyFactory.create(mode, LazyInitializer(this, 10))
        this.pendingEntries = LazyFactory.create(mode, LazyInitializer(this, 11))
        this.notifier = LazyFactory.create(mode, LazyInitializer(this, 12))
        this.pathResolver = FileOps()
        this.directoryCounter = lazy(
            DelegateFactory(this, 1)
        )
        this.activeFlow = lazy(
            DelegateFactory(this, 2)
        )
        this.failedFlow = lazy(
            DelegateFactory(this, 3)
        )
        this.copyCounter = ShareCache.newScope(ContextCombiner.combine(SharedUtils.newJob(), DispatcherHolder.dispatcher))
        // Built from copyCounter, so it must come after that scope is created.
        this.cacheTable = RunJobTable(this.copyCounter)
        this.fileLocks = Mutex()
        this.entries = LinkedHashMap()
        // Each collection below is created inside a mutable snapshot that is applied before use.
        this.cleanupIds = Snapshot.withMutableSnapshot { mutableStateMapOf() }
        this.cache = lazy(
            DelegateFactory(this, 4)
        )
        this.errorMessage = LinkedHashMap()
        this.stateLock = Mutex()
        this.buffer = Snapshot.withMutableSnapshot { mutableStateMapOf() }
        this.continuationState = Snapshot.withMutableSnapshot { mutableStateMapOf() }
        this.activeRequests = Snapshot.withMutableSnapshot { CacheList() }
        this.completed = Snapshot.withMutableSnapshot { mutableStateMapOf() }
        // The counter starts at zero.
        this.retryCounter = Snapshot.withMutableSnapshot { IntParcel(0) }
    }

    var started = false

    // The scheduler's own scope (copyCounter): the start routine and the scheduler's jobs run in it.
    @JvmField
    val scope: CoroutineScope = copyCounter

    @Suppress("UNCHECKED_CAST")
    val notifierLazy: Lazy<TaskManager> get() = notifier as Lazy<TaskManager>

    @Suppress("UNCHECKED_CAST")
    val clientLazy: Lazy<DeviceConnectionManager> get() = client as Lazy<DeviceConnectionManager>

    val reportStoreLazy: Lazy<TaskManager> get() = notifierLazy

    @Suppress("UNCHECKED_CAST")
    val cacheLazy: Lazy<SyncWorkScheduler> get() = cache as Lazy<SyncWorkScheduler>

    var lastTimeZone: ZoneInfo? = null

    val continuationTasksSource: LinkedHashMap<Long, Mutex> = LinkedHashMap()

    val activeTasks: MutableList<SyncTask> get() = tasks

    val runsByTask: Map<Long, List<SyncRunRecord>> get() = completed

    /**
     * Records a run's outcome on the report. Success only marks it succeeded; any other status
     * stores a message under "sync_result" and sets FAILURE.
     */
    fun reportRunResult(report: CacheEntry, run: SyncRunRecord, cancelReasons: Set<String>) {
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
        reportStore.setOutcome(report, EntryStatus.FAILURE)
    }

    val retryCount: Int
        get() = retryCounter.intValue

    /**
     * An unknown task id yields an empty list, so the result is null.
     */
    fun findRun(taskId: Long, runId: Long): SyncRunRecord? {
        return runsByTask[taskId].orEmpty().find { it.runId == runId }
    }

    fun findTaskById(taskId: Long): SyncTask? {
        return activeTasks.find { it.id == taskId }
    }

    val reportStore: TaskManager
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
        return task.ownerDeviceId == dispatcher.provide().ownerDeviceId
    }

    /** Whether this device handles the task: the ownership check under the name the sync members use. */
    fun shouldProcess(task: SyncTask): Boolean = isOwnedHere(task)

    suspend fun syncAll(force: Boolean) {
        val (tasks, runs) = withContext(Dispatchers.Default) { loadTasksWithRuns(force) }
        getPreferences()?.saveTasks(tasks)
        val zone = ZoneInfo.currentSystemDefault()
        // Recompute the next run of daily and weekly tasks owned by this device
        val updated = tasks.map { task ->
            if (isOwnedHere(task) && listOf(ScheduleType.Daily, ScheduleType.Weekly).contains(task.scheduleType)) {
                // With no stored preference the time zone is an empty string, which is passed to
                // computeNextRun as is.
                val timeZone = getPreferences()?.fetchPref(task.id)?.scheduleTimeZone ?: ""
                val nextRun = SharedUtils2.computeNextRun(
                    task, SyncUtils.currentTimeMillis(), false, true, timeZone, zone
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
        deviceIndex().rescheduleAll()
        for (task in updated) {
            scheduleTask(this, task.id)
        }
    }

    fun createDefaultTask(): SyncTask {
        // The same timestamp is used for both time fields, and the task is owned by the current
        // device.
        val h0 = SyncUtils.currentTimeMillis()
        val info = dispatcher.provide()
        val downloadRoot = Environment.getExternalStorageDirectory().absolutePath
        val targetRoot = Environment.getExternalStorageDirectory().absolutePath
        return SyncTask(
            0L,
            "",
            true,
            SourceType.Local,
            "",
            downloadRoot,
            SourceType.Local,
            "",
            targetRoot,
            true,
            true,
            "",
            false,
            emptyList<Any?>(),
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
            emptyList<Any?>(),
            false,
            emptyList<Any?>(),
            emptyList<Any?>(),
            1,
            120,
            1,
            info.ownerDeviceId,
            info.ownerDeviceName,
            SyncMode.Update,
            BidiConflictPolicy.KeepBoth,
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
            emptyMap<Any?, Any?>()
        )
    }

    fun incrementRetryCount() {
        retryCounter.intValue = retryCounter.intValue + 1
        // trySend never suspends, so a signal is not queued when the channel cannot take it.
        cacheLazy.value.signalChannel.trySend(Unit)
    }

    fun getActiveEntries(taskId: Long): List<CacheEntry> {
        val task = findTaskById(taskId) ?: return emptyList()
        if (!shouldProcess(task)) return emptyList()
        // The buffered entry may also appear among the continuation entries, so keys are
        // deduplicated before lookup. Only entries in LOADING or PAUSE count as active.
        val entries = (continuationState.get(taskId) ?: emptyList()) + listOfNotNull(buffer.get(taskId))
        return entries
            .distinctBy { it.key }
            .mapNotNull { getTaskManager().findTask(it.key) }
            .filter { it.status == EntryStatus.LOADING || it.status == EntryStatus.PAUSE }
    }

    fun getQueuedEntries(taskId: Long): List<SyncRunRecord> {
        // A missing or null entry both give an empty list.
        return completed.`get`(taskId) ?: emptyList()
    }

    fun collectNetworkInfo(): ArrayList<SyncEndpoint> {
        val roots = ArrayList<SyncEndpoint>()
        // The device root is always the first endpoint and is listed as existing and writable.
        roots.add(SyncEndpoint(StorageType.Local, "", Strings.deviceRoot(), true, true))
        for (device in getClient().cachedFolders) {
            // A device's read and write flags are its capabilities' details and target flags.
            roots.add(SyncEndpoint(
                StorageType.Device,
                device.id,
                device.name,
                device.capabilities.targetDetailsEnabled,
                device.capabilities.targetEnabled,
            ))
        }
        // Storages that are not usable are left out entirely.
        getRepository().pendingEntries.filter { it.storageRef.isUsable() }.forEach { entry ->
            val storage = entry.storageRef
            val access = storage.accessSettings()
            roots.add(SyncEndpoint(
                StorageType.Network,
                ContentPath.format(storage),
                "${storage.name} (${storage.host})",
                access.canRead,
                access.canWrite,
            ))
        }
        return roots
    }

    val mutex = Mutex()

    var appliedConfig: ScheduleConfig? = null

    /**
     * The periodic pass of the start routine: with the current time and time zone, tasks are
     * rescheduled when the zone changed and the due ones are started.
     */
    suspend fun syncAt(now: Long, config: ScheduleConfig) = applyScheduleConfig(now, config)

    // Requests known to this scheduler, with the live transfer session and run of each by id.
    val tasks: MutableList<SyncTask> = androidx.compose.runtime.mutableStateListOf()

    val sessions: MutableMap<Long, CacheEntry> get() = buffer

    val activeRuns: MutableMap<Long, Any> = LinkedHashMap()

    fun cancel(taskId: Long) {
        val task = findTaskById(taskId)
        // Cancel also runs for ids with no known task, so tracker, call and session cleanup still
        // happen. It stops only at the list lookup below.
        if (task == null || shouldProcess(task)) {
            val wasTracked = progressTracker().cancelById(taskId)
            callRegistry.unregisterCall(taskId)
            applyAction(taskId, TransferAction.Cancel)
            val session = sessions[taskId]
            if (session != null) {
                val strings = Localization.byLanguage[currentLanguage()]
                // An unknown language, or a missing string for it, falls back to the primary
                // cancel text. Index 0 uses the primary text and any other index uses the
                // secondary.
                val reason = if (strings != null) {
                    when (strings.index) {
                        0 -> StringTable.canceledPrimary
                        else -> StringTable.canceledSecondary
                    } ?: StringTable.canceledPrimary
                } else {
                    StringTable.canceledPrimary
                }
                transferManager().finishSession(session, reason, true)
            }
            val index = tasks.indexOfFirst { it.id == taskId }
            if (index < 0) return

            val currentRequest = tasks[index]
            // If the progress tracker had no entry, only Running or Queued requests are marked
            // canceled. Finished or failed requests keep their state.
            if (!wasTracked) {
                val state = currentRequest.lastStatus
                if (state != SyncRunStatus.Running && state != SyncRunStatus.Queued) return
            }

            val message = Localization.canceledText()
            val now = nowMillis()
            val nextRunAt = computeNextRunAt(currentRequest, nowMillis())
            tasks[index] =
                currentRequest.copy(
                    nextRunAt = nextRunAt,
                    lastStatus = SyncRunStatus.Canceled,
                    lastMessage = message,
                    updatedAt = now
                )
            // The timestamp is read from the stored copy so the async persist writes the same
            // lastUpdatedAt that the in-memory list holds.
            val canceledAt = tasks[index].updatedAt
            val canceledAtProvider = { canceledAt }

            scope.launch {
                persistUpdatedTask(currentRequest, canceledAtProvider)
            }

            // Without a live session or run, the cancellation is recorded as its own history entry.
            if (session == null && !activeRuns.containsKey(taskId)) {
                val timestamp = nowMillis()
                val cancelledRecord =
                    SyncRunRecord(
                        timestamp,
                        currentRequest.id,
                        "manual",
                        timestamp,
                        timestamp,
                        SyncRunStatus.Canceled,
                        0,
                        0,
                        0,
                        Localization.canceledRunText()
                    )
                scope.launch {
                    writeSyncHistoryRecord(currentRequest, cancelledRecord)
                }
            }

            notifyRequestChanged()
        }
    }

    /** Puts the task into the list: the name the requeue step uses. */
    fun upsertRequest(task: SyncTask) = upsertTask(task)

    /**
     * Replaces the first task with the same id in place, keeping its position. Otherwise the task
     * is appended.
     */
    fun upsertTask(task: SyncTask) {
        val index = tasks.indexOfFirst { it.id == task.id }
        if (index >= 0) {
            tasks[index] = task
            return
        }
        tasks.add(task)
    }

    // Reschedules daily and weekly tasks when the configuration changed, then starts the tasks that are due.
    suspend fun applyScheduleConfig(now: Long, config: ScheduleConfig) {
        if (config != appliedConfig) {
            // appliedConfig is set only after every task is handled. If the loop throws, the next
            // call sees the config as new and reschedules again.
            mutex.withLock {
                for (task in taskSnapshot()) {
                    if (!shouldProcess(task) ||
                        task.scheduleType !in listOf(ScheduleType.Daily, ScheduleType.Weekly)
                    ) continue
                    val rescheduled = withContext(Dispatchers.IO) {
                        reschedule(task, now, config)
                    }
                    if (rescheduled != null) {
                        val store = taskStore()
                        if (store != null) {
                            store.transaction {
                                store.saveSchedule(rescheduled.id, scheduleLabel(rescheduled), config)
                            }
                        }
                        withContext(Dispatchers.Main) {
                            onTaskRescheduled(task, rescheduled)
                        }
                    }
                }
                appliedConfig = config
                notifyRequestChanged()
            }
        }

        // This pass runs on every call, whether or not the config changed. Due tasks that cannot
        // start now post a retry signal instead of being dropped.
        for (task in taskSnapshot()) {
            if (shouldProcess(task) && !isTaskActive(task.id) && isDue(task, task, task.nextRunAt, now)) {
                if (canStartNow(task)) {
                    startTask(task)
                } else {
                    syncNotifier().retryRequests.post(Unit)
                }
            }
        }
    }

    fun findItem(sourceType: StorageType, id: String): ContentPath? {
        // The branch is chosen by ordinal: 0 is local storage, 1 is a device by id, and 2 is a
        // usable network entry by id. Null means no match.
        return when (sourceType.ordinal) {
            0 -> LocalPathRoot()
            1 -> getClient().cachedFolders.firstOrNull {
                it.id == id
            }
            2 -> getRepository().getRequests().firstOrNull {
                it.identifier() == id && it.isUsable()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Schedules sync tasks: requeues stored ones, starts pending ones and runs each under a per-task lock.
     */

    /** Guards access to [fileLocks]. */
    val fileLocksMutex: Mutex = Mutex()

    /** One lock per task id, so only one request of a task runs at a time. */
    val taskLocks: LinkedHashMap<Long, Mutex> = LinkedHashMap()

    /**
     * Attempts to start processing the given task if it is not already active.
     *
     * @param id The unique identifier of the task.
     * @return The refreshed task if processing was enqueued, or null if ignored.
     */
    fun tryStartRequest(id: Long, cancelExisting: Boolean): SyncTask? {
        val task = findTaskById(id) ?: return null

        if (ContentPath.isCancelledTask(this, task)) {
            ContentPath.cancelTask(this, id)
            return null
        }

        // A running, queued, active or continuing task is not started again.
        if (task.lastStatus == SyncRunStatus.Running ||
            task.lastStatus == SyncRunStatus.Queued ||
            activeRequests.any { it.id == id } ||
            continuationState.containsKey(id)) {
            return null
        }

        // A held lock means a request for this task is still running
        val mutex = taskLocks[id]
        if (mutex?.isLocked == true) return null

        val launched = enqueueWrite(
            { startProcessing(task) },
            task,
            cancelExisting
        )
        // The task is fetched again so the caller sees the state after enqueueing.
        return if (launched) findTaskById(id) else null
    }

    /**
     * Schedules the chosen targets' files of a run of the task again: a run of the task copies
     * every file not yet in place on its targets, so the run is started again for them.
     * [ignoreConditions] starts it even when its run conditions (Wi-Fi, charging) are not met.
     */
    fun g0(taskId: Long, runId: Long, targetIds: Set<Long>, fileIdsByTarget: Map<Long, Set<Long>>, ignoreConditions: Boolean) {
        tryStartRequest(taskId, ignoreConditions)
    }

    suspend fun runScheduler(force: Boolean) {
        fileLocks.withLock {
            if (!copyCounter.isActive) error("Sync scheduler has stopped")
            // The dirty flag makes the full sync and dispatcher startup run once per scheduler.
            // Later calls skip straight to the monitor check.
            if (!dirty) {
                syncAll(true)
                dirty = true
                val dispatcher = getDispatcher()
                // Starts the dispatcher's workers only once
                if (!dispatcher.started) {
                    dispatcher.started = true
                    dispatcher.scope.launch { dispatcher.processQueue() }
                    dispatcher.scope.launch { dispatcher.observeTriggers() }
                    dispatcher.signals.post(Unit)
                }
            }
            // The cancelled flag limits the monitor start and the cleanup launch to the first
            // non-forced call. Forced calls never set it.
            if (!force && !cancelled) {
                val monitor = failedFlow.value as SyncMonitor
                withContext(Dispatchers.Main) { monitor.start() }
                copyCounter.launch { cancelRemovedTorrents() }
                cancelled = true
            }
        }
    }

    fun applyAction(actionId: Long, actionType: TransferAction) {
        if (actionType == TransferAction.Cancel) {
            getProgressTracker().cancel(actionId)
        }
        // An unknown id gives an empty list, so only the Cancel progress call has any effect.
        val entries = continuationState[actionId] ?: emptyList()
        for (entry in entries) {
            // The repository's current copy is used when present, so a task that has since
            // succeeded is skipped.
            val task = getTaskManager().findTask(entry.id) ?: entry
            if (task.status == EntryStatus.SUCCESS) continue
            // Actions are handled in their declaration order
            when (actionType.ordinal) {
                0 -> getTaskManager().cancel(task.id)
                1 -> getTaskManager().pause(task.id)
                2 -> getTaskManager().remove(task)
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    val saveMutex = Mutex()

    // The owner of a newly saved task is the current device, the identity the scheduler reads.
    val accountSource get() = dispatcher

    // ── Public API ──
    /**
     * Saves the task from the edit screen: checked first (name, paths, nesting, and that its
     * devices and network entries are there), refused when other tasks write into the same target
     * unless [ignoreConflicts], then stored with its next run and shown in the list. [asNew] saves
     * a copy under a new id. A new task or copy is owned by this device.
     */
    suspend fun save(task: SyncTask, ignoreConflicts: Boolean, asNew: Boolean): Result<SyncTask> = saveMutex.withLock {
        val message = resolveMessage(
            task.name, task.sourceType.storageType(), task.sourceRef, task.sourcePath,
            task.targetType.storageType(), task.targetRef, task.targetPath, true
        )
        if (message != null) return Result.failure(IllegalArgumentException(message))
        val existing = if (asNew || task.id <= 0L) null else findTaskById(task.id)
        val now = SyncUtils.currentTimeMillis()
        val owner = dispatcher.provide()
        val draft = task.copy(
            id = if (asNew) 0L else task.id,
            createdAt = if (asNew || task.createdAt <= 0L) now else task.createdAt,
            updatedAt = now,
            ownerDeviceId = existing?.ownerDeviceId ?: owner.ownerDeviceId,
            ownerDeviceName = existing?.ownerDeviceName ?: owner.ownerDeviceName,
        )
        val conflicts = findTargetConflicts(draft)
        if (!ignoreConflicts && conflicts.isNotEmpty()) return Result.failure(JobConflictException(conflicts))
        val prepared = draft.copy(nextRunAt = if (draft.enabled) computeNextRunAt(draft, now) else 0L)
        val saved = try {
            withContext(Dispatchers.IO) { settings.saveTask(prepared) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
        withContext(Dispatchers.Main) {
            upsertTask(saved)
            notifyRequestChanged()
        }
        Result.success(saved)
    }


    /** The task manager that runs and records the scheduler's tasks. */
    fun getTaskManager(): TaskManager = notifier.value as TaskManager

    fun taskManager(): TaskManager = getTaskManager()

    /** The task manager, under the name the transfer members use. */
    fun getTransferRepository(): TaskManager = getTaskManager()

    /** Runs the task for the system worker (job [taskId], due at [dueAt]), in the foreground or not. */
    suspend fun execute(
        worker: com.teldalor.ui.state.main.SyncSystemWorker,
        task: SyncTask,
        inForeground: Boolean,
        taskId: Long,
        dueAt: Long,
    ) = runSystemSyncTask(worker, this, task, inForeground, taskId, dueAt)

    /** Loads the tasks and starts the scheduler once, as the start routine does. */
    suspend fun ensureLoaded(force: Boolean) = runScheduler(force)

    fun findTask(taskId: Long): SyncTask? = findTaskById(taskId)

    fun nowMillis(): Long = SyncUtils.currentTimeMillis()

    fun getCurrentTimeMillis(): Long = SyncUtils.currentTimeMillis()

    fun cleanMessage(message: String?): String = SyncUtils.sanitizeMessage(message)

    fun sanitizeMessage(message: String?): String = SyncUtils.sanitizeMessage(message)

    fun joinSetForDisplay(reasons: Set<String>): String = CancelReasons.describe(reasons)

    /**
     * Starts a run of the task unless one is still running for its id: the job is recorded first,
     * the task is shown as Queued, then the job starts. False when a run was already going.
     */
    fun enqueueReadyRun(task: SyncTask, block: suspend () -> Unit): Boolean {
        val taskId = task.id
        val table = cacheTable
        table.secondary.acquire()
        try {
            val running = table.tertiary[taskId]
            if (running != null && !running.isCompleted) return false
            val job = table.primary.launch(start = CoroutineStart.LAZY) { block() }
            table.tertiary[taskId] = job
            job.invokeOnCompletion { table.finished(taskId, job) }
            val current = findTaskById(taskId) ?: task
            upsertTask(current.copy(lastStatus = SyncRunStatus.Queued, lastMessage = ""))
            incrementRetryCount()
            job.start()
            return true
        } finally {
            table.secondary.release()
        }
    }

    /** Runs a compiled step lambda (a suspend block over the coroutine scope) on context. */
    @Suppress("UNCHECKED_CAST")
    suspend fun runInContext(context: kotlin.coroutines.CoroutineContext, block: Any): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** The sync-run dispatcher, which also tracks the waiting and running requests. */
    fun getProgressTracker(): DownloadScheduler2 = activeFlow.value as DownloadScheduler2

    fun progressTracker(): DownloadScheduler2 = getProgressTracker()

    fun getDispatcher(): DownloadScheduler2 = getProgressTracker()

    /** The network store: saved network entries, their sources and pending downloads. */
    fun getRepository(): NetworkStore = pendingEntries.value as NetworkStore

    /** The device connection manager: known devices and their cached folders. */
    fun getClient(): DeviceConnectionManager = client.value as DeviceConnectionManager

    // Members used here that are declared in the other parts of this class:
    //   companion fun getSyncRepository(): SyncRepository2?
    //   companion fun normalizePath(path: String): String?
    //   companion fun buildFileInfo(task: SyncTask): StorageReference
    //   companion fun toFileMetadata(task: SyncTask): StorageReference
    //   fun getProgressTracker(): ProgressTracker
    //   fun getClient(): Client
    //   fun getRepository(): SyncRepository
    //   fun getTaskManager(): TaskManager
    //   fun incrementRetryCount()
    //   fun cancel(id: Long)
    //   fun findItem(type: StorageType, locationId: String): ContentPath?
    //   fun getAccessFlags(type: StorageType, locationId: String): ValuePair<Boolean, Boolean>?
    //   fun getRootPath(type: StorageType, locationId: String): String?

    /**
     * Checks run in a fixed order and the first failing one supplies the message; null means all
     * checks passed.
     */
    fun resolveMessage(
        name: String,
        sourceType: StorageType,
        sourceLocation: String,
        sourcePath: String,
        targetType: StorageType,
        targetLocation: String,
        targetPath: String,
        checkAvailability: Boolean
    ): String? {
        if (Texts.isBlank(name)) {
            // When the current locale has no strings, the default message is returned; variant 0
            // selects the main wording over the alternate one.
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { if (it.variant == 0) ErrorMessages2.nameRequired else ErrorMessages2.nameRequiredAlt })
                ?: ErrorMessages2.nameRequired
        }
        if (Texts.isBlank(sourcePath)) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { if (it.variant == 0) ErrorMessages2.sourcePathRequired else ErrorMessages2.sourcePathRequiredAlt })
                ?: ErrorMessages2.sourcePathRequired
        }
        if (Texts.isBlank(targetPath)) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { if (it.variant == 0) ErrorMessages2.destinationPathRequired else ErrorMessages2.destinationPathRequiredAlt })
                ?: ErrorMessages2.destinationPathRequired
        }
        // Local storage needs no location id; the other kinds reject a blank one.
        if (sourceType != StorageType.Local && Texts.isBlank(sourceLocation)) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { it.sourceLocationRequired() })
                ?: ErrorMessages2.sourceLocationMissing
        }
        if (targetType != StorageType.Local && Texts.isBlank(targetLocation)) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { it.destinationLocationRequired() })
                ?: ErrorMessages2.destinationLocationMissing
        }
        val sourceNormalized = normalizePath(sourcePath)
        val targetNormalized = normalizePath(targetPath)
        if (sourceType == targetType && sourceLocation == targetLocation && sourceNormalized == targetNormalized) {
            val strings = LocalizedStrings.byLanguage[Locales.current()]
            return (strings?.let { it.sameSourceAndDestination() })
                ?: ErrorMessages2.sameLocation
        }
        // The nesting check applies only within one storage type and location; the root path is
        // passed along for the comparison.
        if (sourceType == targetType && sourceLocation == targetLocation &&
            PathRules.isNestedPath(sourceNormalized, targetNormalized, getRootPath(sourceType, sourceLocation))
        ) {
            return LocalizedStrings.nestedPaths()
        }
        // Device, network and access checks run only when checkAvailability is set; the earlier
        // checks always run.
        if (checkAvailability) {
            if (sourceType == StorageType.Device) {
                val devices = this.getClient().devices
                val found = devices.any { (it as DeviceEntry).id == sourceLocation }
                if (!found) {
                    val strings = LocalizedStrings.byLanguage[Locales.current()]
                    return (strings?.let { if (it.variant == 0) ErrorMessages2.sourceDeviceMissing else ErrorMessages2.sourceDeviceMissingAlt })
                        ?: ErrorMessages2.sourceDeviceMissing
                }
            }
            if (targetType == StorageType.Device) {
                val devices = this.getClient().devices
                val found = devices.any { (it as DeviceEntry).id == targetLocation }
                if (!found) {
                    val strings = LocalizedStrings.byLanguage[Locales.current()]
                    return (strings?.let { if (it.variant == 0) ErrorMessages2.destinationDeviceMissing else ErrorMessages2.destinationDeviceMissingAlt })
                        ?: ErrorMessages2.destinationDeviceMissing
                }
            }
            if (sourceType == StorageType.Network) {
                val paths = this.getRepository().networkPaths()
                val found = paths.any { AppPaths.idOf(it) == sourceLocation }
                if (!found) {
                    val strings = LocalizedStrings.byLanguage[Locales.current()]
                    return (strings?.let { if (it.variant == 0) ErrorMessages2.sourceNetworkMissing else ErrorMessages2.sourceNetworkMissingAlt })
                        ?: ErrorMessages2.sourceNetworkMissing
                }
            }
            if (targetType == StorageType.Network) {
                val paths = this.getRepository().networkPaths()
                val found = paths.any { AppPaths.idOf(it) == targetLocation }
                if (!found) {
                    return LocalizedStrings.destinationNetworkMissing()
                }
            }
            val sourceAccess = this.getAccessFlags(sourceType, sourceLocation)
                ?: return LocalizedStrings.sourceUnavailable()

            val targetAccess = this.getAccessFlags(targetType, targetLocation)
                ?: return LocalizedStrings.destinationUnavailable()

            // The first access flag is checked for reading the source and the second for writing
            // the destination.
            if (!sourceAccess.first) {
                return LocalizedStrings.sourceNotReadable()
            }
            if (!targetAccess.second) {
                return LocalizedStrings.destinationNotWritable()
            }
        }
        return null
    }

    // Members used here that are declared elsewhere in the class:
    // fun normalizePath(path: String): String
    // fun getProgressTracker(): DownloadScheduler2
    // fun getClient(): DeviceConnectionManager
    // fun getRepository(): NetworkStore
    // fun getTaskManager(): TaskManager
    // fun shouldProcess(syncTask: SyncTask): Boolean
    // fun findItem(storageType: StorageType, deviceId: String): ContentPath?

    fun getAccessFlags(
        storageType: StorageType,
        deviceId: String,
    ): kotlin.Pair<Boolean, Boolean>? {
        return when (storageType) {
            StorageType.Local -> kotlin.Pair(true, true)
            StorageType.Device -> getClient().cachedFolders.firstOrNull { it.id == deviceId }
                ?.capabilities?.let { kotlin.Pair(it.targetDetailsEnabled, it.targetEnabled) }
            // Unlike getRootPath, only usable requests are considered here.
            StorageType.Network -> getRepository().getRequests().firstOrNull {
                it.identifier() == deviceId && it.isUsable()
            }?.getPolicy()?.let { kotlin.Pair(it.canRead, it.canWrite) }
        }
    }

    fun getRootPath(storageType: StorageType, deviceId: String): String = when (storageType) {
        StorageType.Local -> File.separator
        StorageType.Device -> getClient().cachedFolders.firstOrNull { it.id == deviceId }?.path() ?: File.separator
        // An unknown external id falls back to "/" rather than File.separator.
        StorageType.Network -> getRepository().getRequests().firstOrNull { it.identifier() == deviceId }?.prefix ?: "/"
    }

    fun enqueueWrite(transformer: Transformer, syncTask: SyncTask, replace: Boolean): Boolean {
        val id = syncTask.id
        // A task already in buffer or continuationState, or whose errorMessage entry is held, is
        // rejected with false before any queue state is read.
        if (!shouldProcess(syncTask) || buffer.containsKey(id)
            || continuationState.containsKey(id) || errorMessage[id]?.isHeld() == true) return false
        val progressTracker = getProgressTracker()
        // A waiting entry for the same task can make this request redundant
        var alreadyWaiting = false
        // The waiting entry is only read while holding the tracker lock; the lock is released
        // before the new entry is queued or updated.
        progressTracker.lock.lock()
        try {
            val existingTask = progressTracker.waitingById[id]
            if (existingTask != null && progressTracker.shouldSkipCoalesce(existingTask) && !replace) {
                alreadyWaiting = true
            }
        } finally {
            progressTracker.lock.unlock()
        }
        // A coalescible waiting entry counts as accepted, so true is returned without adding
        // anything.
        if (alreadyWaiting) return true
        val newTask = QueueEntry(transformer, syncTask, replace)
        // Only non-replacing tasks with outstanding requirements are queued and always reported as
        // accepted; otherwise the result of tryUpdate decides.
        return if (!replace && (progressTracker.getRequirements(syncTask).isNotEmpty())) {
            progressTracker.enqueue(newTask)
            true
        } else
        {
            progressTracker.tryUpdate(newTask)
        }
    }

    suspend fun ensureActive(taskId: Long) {
        // Coroutine cancellation is checked first, so it takes precedence over the task-manager
        // checks.
        coroutineContext.ensureActive()
        if (!getTaskManager().shouldWait(taskId))
            throw CancellationException(LocalizedStrings.getVariantS())
        // A task that was cancelled also stops the caller.
        if (getTaskManager().isCancelled(taskId))
            throw CancellationException(LocalizedStrings.getVariantS())
    }

    suspend fun fetchMetadata(storageType: StorageType, deviceId: String, remotePath: String, requestHolder: StorageReference): Result<List<FileSimpleInfo>> {
        val rootPathStr = findItem(storageType, deviceId) ?: return Result.failure(IllegalStateException(LocalizedStrings.resolveVariant14()))
        val normalizedPath = normalizePath(remotePath)
        val requestInfo = FileSimpleInfo.create(normalizedPath).copyWith(storageReference = requestHolder)
        val entryResult = pathResolver.resolveEntry(storageType, deviceId, rootPathStr, normalizedPath, requestInfo)
        // A resolver failure is passed on unchanged rather than reported as "not a folder".
        entryResult.exceptionOrNull()?.let { return Result.failure(it) }
        val folderItem = entryResult.getOrNull()
        // Only a directory can be listed
        if (folderItem == null || !folderItem.isDirectory) {
            // Falls back to the default message when no strings exist for the current language.
            val message = LocalizedStrings.entries[AppUtil.getLanguageCode()]?.let { strings ->
                when (strings.variant) {
                    0 -> ErrorMessages.notFolderDefault
                    else -> ErrorMessages.notFolderSecondary
                }
            } ?: ErrorMessages.notFolderDefault
            return Result.failure(IllegalArgumentException(message))
        }
        // Hidden entries are dropped before conversion.
        return pathResolver.listDirectory(storageType, deviceId, rootPathStr, normalizedPath, folderItem)
            .map { entries ->
                entries.asSequence()
                    .filterNot { it.isHidden }
                    .toList()
            }
    }

    companion object {

        private const val MESSAGE_LOG_LIMIT: Int = 200

        private const val ERROR_LIST_LIMIT: Int = 10000

        /**
         * Returns null when no session sink is set.
         */
        public fun getPreferences(): SyncRepository2? {
          val sink: KoinStarter.Container? = SessionHelper.koin
          return if (sink != null)
            sink.koin.getOrNull<SyncRepository2>(SyncRepository2::class)
          else
            null
        }

        /** The sync repository, under the names the sync members use. */
        public fun getSyncRepository(): SyncRepository2? = getPreferences()

        public fun taskStore(): SyncRepository2? = getPreferences()

        public fun normalizePath(s: String): String {
          var trimmed: String = s.trim()
          // A blank or whitespace-only path becomes the root separator, so "  " turns into "/" on
          // Unix.
          if (trimmed.isBlank()) {
            trimmed = File.separator
          }

          return trimmed
        }

        public fun toFileMetadata(task: SyncTask): FileEntry3 {
          return FileSimpleInfo.create(task.targetPath).copyWith(
            protocol = task.targetType,
            protocolId = task.targetRef,
            storageReference = task.targetStorageReference
          )
        }

        public fun createCopyRequest(task: SyncTask): CacheEntry {
          val params: Map<String, String> = Collections.singletonMap("path", task.sourcePath)
          return CacheEntry(
            JobId.Copy,
            0L,
            params,
            task.sourceType,
            task.sourceRef
          )
        }
    }

}
