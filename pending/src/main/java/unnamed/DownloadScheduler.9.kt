package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Schedules sync tasks: requeues stored ones, starts pending ones and runs each under a per-task lock.
 */
class DownloadScheduler : CoroutineHost {

    var isStarted: Boolean = false
    val settings: SyncTaskStore
    val dispatcher: ActionCallback
    val logger: TaskLogger
    val storage: StorageAccess
    val inboundQueue: TaskQueue
    val outboundQueue: TaskQueue
    val executionLimiter: ExecutionLimiter
    val stateMutex: Mutex
    val pendingEntries: LinkedHashMap<Any, Any>
    val queuedRequests: TaskMap<Long, Any>
    var currentBatch: BatchState? = null
    /** Per-task locks so that one task is processed by one request at a time. */
    val fileLocks: LinkedHashMap<Long, Mutex>
    /** Guards access to [fileLocks]. */
    val fileLocksMutex: Mutex
    val activeRequests: TaskMap<Long, Any>
    val continuationState: TaskMap<Long, Any>
    val scopeState: ScopeState

    fun requeueRequest(
        taskId: Long,
        recordId: Long,
        requeueGroups: Set<String>,
        requeueDeps: Map<String, LinkedHashSet<Long>>,
        isRestarting: Boolean
    ) {
        val oldTask = findTaskInGroup(taskId, recordId) ?: return
        val archived = oldTask.data ?: return
        val current = findTaskById(taskId) ?: return

        // An empty group set means nothing is requeued.
        if (requeueGroups.isEmpty()) return
        if (continuationState.containsKey(taskId)) return

        // The stored task is reused, with the live task's progress fields carried over
        val file = archived.copy(
            progress = current.progress,
            statistics = current.statistics
        )

        val newHeaders = oldTask.copy(data = file)

        enqueueWrite({ requeueAction(file, newHeaders, requeueGroups, requeueDeps) }, current, isRestarting)
    }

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
        if (task.state == RequestState.Running ||
            task.state == RequestState.Queued ||
            activeRequests.containsKey(id) ||
            continuationState.containsKey(id)) {
            return null
        }

        // A held lock means a request for this task is still running
        val mutex = fileLocks[id]
        if (mutex?.isLocked == true) return null

        val launched = enqueueWrite(
            { startProcessing(task) },
            task,
            cancelExisting
        )
        // The task is fetched again so the caller sees the state after enqueueing.
        return if (launched) findTaskById(id) else null
    }

    @Suppress("LongParameterList")
    suspend fun executeRequest(
        task: SyncTask,
        path: String,
        items: List<*>,
        record: TaskRecord,
        targets: Set<*>,
        extras: Map<*, *>,
        parts: List<*>,
        size: Long,
        overwrite: Boolean,
        options: RequestOptions,
        skipped: Set<*>,
        parentId: Long?,
        isRetry: Boolean
    ) {
        if (!canExecute(task)) return

        // Runs this request again with the same arguments once the registry lets it through
        val action: suspend () -> Unit = {
            executeRequest(
                task, path, items, record, targets, extras, parts, size, overwrite, options, skipped,
                parentId, isRetry
            )
        }

        val registry = requestRegistry()
        // A marker already in the coroutine context is reused, so a rerun started from the
        // registry does not wrap a fresh unhandled marker.
        val marker = coroutineContext[RequestMarker.Key] ?: RequestMarker(action, task, false)
        // Defer only when this marker is not yet handled and the registry already holds requests
        // for the task; the registered marker carries the action that reruns this call.
        val deferred = if (!marker.handled && registry.requestsFor(task).isNotEmpty()) {
            registry.register(marker)
            true
        } else {
            false
        }
        if (deferred) return

        // The lock is created under fileLocksMutex so that concurrent callers for one task id get
        // the same Mutex.
        val mutex = fileLocksMutex.withLock {
            fileLocks.getOrPut(task.id) { Mutex() }
        }
        // tryLock does not wait: a second request for a task that is already locked returns at
        // once and does nothing.
        if (!mutex.tryLock()) return

        var session: TransferSession? = null
        try {
            executionLimiter.execute {
                runTransfer(
                    task, parentId, action, path, options, skipped, overwrite, size, record, targets, extras,
                    items, parts
                ) { session = it }
            }
        } finally {
            // Cleanup runs only if runTransfer handed back a session; a failure before that skips
            // it and only unlocks.
            val current = session
            if (current != null) {
                activeRequests.remove(task.id)
                notifier().cancel(current.notificationId)
                // The second argument is true when this coroutine was cancelled.
                notifier().finish(current, !coroutineContext.isActive)
            }
            // Unlocking in finally frees the task lock after failure or cancellation too.
            mutex.unlock()
        }
    }

    suspend fun resolveDependencies(
        task: SyncTask,
        root: StorageRoot,
        path: String,
        filter: EntryFilter,
        target: FileEntry?
    ): Result<SyncPlan> {
        val basePath = storage.basePath(task.mode, root)
        val resolved = storage.resolveEntry(task.mode, task.location, root, path, toFileEntry(task))
            .getOrElse { return Result.failure(it) }
        // A null resolution falls back to the given target; a failure is returned as it is.
        val entry = resolved ?: target

        // A file or missing entry is renamed only when it exists and the conflict policy is
        // Rename.
        val entries: List<FileEntry> = if (entry == null || !entry.isDirectory) {
            if (entry != null && task.conflictPolicy == ConflictPolicy.Rename) {
                storage.renameEntry(task.mode, task.location, root, path.removeSuffix(basePath), toFileEntry(task))
                    .getOrElse { return Result.failure(it) }
            } else {
                emptyList()
            }
        } else {
            // Directories already listed on the task are passed on as excluded keys
            val excluded = task.entries.filter { it.isDirectory }.mapTo(LinkedHashSet()) { it.key }
            // Paths from the walk are made relative by removing basePath, e.g. "/root/a/b.txt"
            // with basePath "/root" becomes "/a/b.txt". The root entry's own path is added to the
            // path sets unchanged.
            return walkDirectory(
                entry,
                task,
                { dir -> listChildren(task, root, dir) },
                basePath,
                filter,
                null,
                excluded
            ).map { result ->
                SyncPlan(
                    entry,
                    LinkedHashMap(result.tracked.filterValues { !it.isDirectory }),
                    LinkedHashMap(
                        result.discovered.values
                            .filter { !it.isDirectory }
                            .associateBy { it.path.removePrefix(basePath) }
                    ),
                    (result.discovered.values
                        .filter { it.isDirectory }
                        .map { it.path.removePrefix(basePath) } + entry.path).toSet(),
                    (result.discovered.values.map { it.path.removePrefix(basePath) } + entry.path).toSet(),
                    result.skipped
                )
            }
        }

        // A missing entry adds nothing, so with no rename results every collection is empty. These
        // keys are full paths, not relative ones.
        val all = entries + listOfNotNull(entry)
        return Result.success(
            SyncPlan(
                entry,
                LinkedHashMap(),
                LinkedHashMap(all.filter { !it.isDirectory }.associateBy { it.path }),
                all.filter { it.isDirectory }.mapTo(LinkedHashSet()) { it.path },
                all.mapTo(LinkedHashSet()) { it.path }
            )
        )
    }

    override fun getScope(): WorkScope {
        return resolveState(scopeState).scope
    }

    suspend fun waitForDevice(task: SyncTask): String? {
        val result = CollectionUtils.waitForCondition(
            { findTaskById(task.id) != null },
            { canExecute(task) },
            { refreshDevices() },
            30000L
        )
        // Null means the condition held; a false or failed result is turned into a device error
        // message.
        if (result.getOrDefault(false)) return null
        return formatError(ResourceMode.Device, result.exceptionOrNull())
    }

    suspend fun dispatchByStorage(task: SyncTask): Any? {
        // Dispatch on the position of the task's resource mode
        return when (task.mode.ordinal) {
            0 -> null
            1 -> waitForDevice(task)
            2 -> fetchResource(task)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
