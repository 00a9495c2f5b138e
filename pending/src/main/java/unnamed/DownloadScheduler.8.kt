package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DownloadScheduler(
    val environment: SyncEnvironment,
    val dependencies: SyncDependencies,
    val pathResolver: PathResolver,
    val pendingState: StateCell,
    val activeState: StateCell,
    val completedState: StateCell,
    val scope: CoroutineScope,
    val callRegistry: CallRegistry,
    val sessions: Map<Long, TransferSession>,
    val activeRuns: Map<Long, Any>,
    val tasks: MutableList<SyncTask>
) : CoroutineHost {

    var started: Boolean = false

    val mutex = Mutex()

    var appliedConfig: ScheduleConfig? = null

    fun cancel(taskId: Long) {
        val task = findTaskById(taskId)
        // Cancel also runs for ids with no known task, so tracker, call and session cleanup still
        // happen. It stops only at the list lookup below.
        if (task == null || shouldProcess(task)) {
            val wasTracked = progressTracker().cancelById(taskId)
            callRegistry.unregisterCall(taskId)
            applyAction(taskId, TaskAction.Cancel)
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
                val state = currentRequest.state
                if (state != RequestState.Running && state != RequestState.Queued) return
            }

            val message = Localization.canceledText()
            val now = nowMillis()
            val nextRunAt = computeNextRunAt(currentRequest, nowMillis())
            tasks[index] =
                currentRequest.copy(
                    nextRunAt = nextRunAt,
                    state = RequestState.Canceled,
                    requestError = message,
                    lastUpdatedAt = now
                )
            // The timestamp is read from the stored copy so the async persist writes the same
            // lastUpdatedAt that the in-memory list holds.
            val canceledAt = tasks[index].lastUpdatedAt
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
                        RequestState.Canceled,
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

    fun findItem(sourceType: SyncSourceType, id: String): SyncEndpoint? {
        // The branch is chosen by ordinal: 0 is local storage, 1 is a folder by id, and 2 is a
        // usable account by id. Null means no match.
        return when (sourceType.ordinal) {
            0 -> LocalStorage()
            1 -> folderRepository().folders.firstOrNull {
                it.id == id
            }
            2 -> accountRepository().accounts().firstOrNull {
                accountId(it) == id && it.isUsable()
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun evaluate(
        task: SyncTask,
        endpoint: SyncEndpoint,
        item: FileItem,
        excludePatterns: ArrayList<String>,
        targetPath: String
    ): Result<TransferPlan> {
        if (!item.isDirectory) {
            // An empty targetPath means the path is built from the item's parent and the source
            // root.
            val path = if (targetPath.length == 0) {
                joinPath(item.parentPath, pathResolver.rootPath(task.sourceType, endpoint))
            } else {
                targetPath
            }
            val includePatterns = parsePatterns(task.includePatterns)
            val blank = isBlankPath(path)
            // Exclusion is checked first. An empty include list admits every file that is not
            // excluded, so the plan holds at most one file.
            val files =
                if (!blank &&
                    !matchesPatterns(path, item.name, excludePatterns) &&
                    (includePatterns.isEmpty() || matchesPatterns(path, item.name, includePatterns))
                ) {
                    listOf(PlannedFile(item, path))
                } else {
                    emptyList()
                }
            return Result.success(TransferPlan(files, emptyList()))
        }

        val listingResult = listRemote(task, endpoint, item)
        val error = listingResult.exceptionOrNull()
        if (error != null) {
            return Result.failure(error)
        }
        val listing = listingResult.getOrThrow()

        val sourceType = task.sourceType
        // Network sources with selected remote ids cannot expand a directory the item marks as
        // non-recursable.
        if (task.remoteIds.isNotEmpty() && sourceType == SyncSourceType.Network && !item.canRecurse) {
            val strings = Localization.byLanguage[currentLanguage()]
            val message = if (strings != null) {
                when (strings.index) {
                    0 -> StringTable.networkSelectionPrimary
                    else -> StringTable.networkSelectionSecondary
                } ?: StringTable.networkSelectionPrimary
            } else {
                StringTable.networkSelectionPrimary
            }
            return Result.failure(IllegalStateException(message))
        }

        val updatedTask = task.copy(excludePatterns = excludePatterns.joinToString(";"))
        val refresh: suspend () -> Unit = { refreshEndpoint(task, endpoint) }
        val rootPath = pathResolver.rootPath(sourceType, endpoint)
        // Update mode applies only when no remote ids are selected.
        val isUpdate = task.mode == SyncMode.Update && task.remoteIds.isEmpty()
        val resolveTarget = { path: String -> listing.resolve(path, targetPath) }
        // A LinkedHashSet drops duplicate folder names but keeps selection order.
        val selectedFolders = task.items
            .filter { it.isDirectory }
            .mapTo(LinkedHashSet()) { it.name }

        val scanResult = scanDirectory(
            item,
            updatedTask,
            refresh,
            rootPath,
            isUpdate,
            resolveTarget,
            targetPath,
            selectedFolders
        )
        return scanResult.map { scan ->
            val entries = scan.files.map { Pair(it.key, it.value) } + scan.extraEntries
            val files = entries
                .filter { !it.second.isDirectory }
                .map { PlannedFile(it.second, it.first) }
                .sortedWith { first, second -> first.path.compareTo(second.path, ignoreCase = true) }
            val folders = entries
                .filter { it.second.isDirectory }
                .map { it.first }
                .filter {
                    // `&&` binds tighter than `||`, so every folder is kept when includeAllFolders
                    // is set and the include patterns have a wildcard. Otherwise only folders the
                    // scan matched are kept.
                    task.includeAllFolders && hasWildcard(task.includePatterns) ||
                        scan.matchedFolders.contains(it)
                }
                .sortedWith { first, second -> first.compareTo(second, ignoreCase = true) }
            TransferPlan(files, folders, scan.skipped, listing)
        }
    }
}
