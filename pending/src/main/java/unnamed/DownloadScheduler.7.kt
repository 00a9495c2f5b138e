package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class DownloadScheduler(
    private val settings: SyncTaskStore,
    private val dispatcher: ActionCallback
) : ProgressTask {

    private val client = FileOps(10)
    private val pathResolver = ShareMenuResolutionContract.UNKNOWN("SyncManager")
    private val directoryCounter = LazyValue2 { mutableMapOf() }
    private val failedFlow = LazyValue2 { mutableListOf() }
    private val copyCounter = ShareUploadCoroutine(0)
    private val cacheTable = ShareCache(0)
    private val fileLocks = Mutex()
    private val cleanupIds = CacheList(mutableMapOf<Long, DeletionStats>())
    private val buffer = CacheList(mutableMapOf<Long, TransferEntry>())
    private val continuationState = CacheList(mutableMapOf<Long, List<TransferEntry>>())
    private val completed = CacheList(mutableMapOf<Long, List<SyncRunRecord>?>())
    private var dirty = false

    suspend fun runSyncTask(
        task: SyncTask,
        participants: SyncRunRecord,
        isTask: List<SyncEndpoint>,
        root: Boolean
    ) {
        val callback = coroutineContext[RefreshCallback]
        val context = callback?.ownerIds ?: emptySet()
        // A result that already carries counts is reused as is; otherwise a SyncRunner runs the
        // task, keeping the record's own task if it has one.
        val result = if (participants.resultCounts.isNotEmpty()) {
            participants
        } else {
            val runner = SyncRunner(task, participants.runId, getSyncRepository())
            val state = participants.copy(
                task = participants.task ?: task,
            )
            runner.submit(state)
        }
        // With no JobModeElement in the context, the run counts as JobMode.None and only owner
        // requests can cancel it.
        val phase = coroutineContext[JobModeElement]?.mode?.value ?: JobMode.None
        // An interruption or user cancel wins over owners that asked for the run to stop.
        val finished = when {
            phase == JobMode.Interrupted -> result.copy(
                phase = SyncRunStatus.Interrupted,
                reason = localizedStrings.runInterrupted,
            )
            phase == JobMode.UserCanceled -> result.copy(
                phase = SyncRunStatus.Canceled,
                reason = localizedStrings.runCanceled,
            )
            context.isNotEmpty() -> result.copy(
                phase = SyncRunStatus.Canceled,
                reason = joinSetForDisplay(context),
            )
            else -> result
        }
        // A null save ends the call here, so the callback stays unconsumed and nothing is
        // published or reported.
        val saved = withContext(Dispatchers.IO) {
            saveRunResult(task, isTask, finished, participants, root, phase, context)
        } ?: return
        // The callback is marked consumed only after the result has been saved.
        callback?.consumed = true
        val removed = withContext(Dispatchers.IO) { collectRemovedEntries(task) }
        if (removed.isNotEmpty()) {
            try {
                val repository = getSyncRepository()
                // With no repository, removed entries are left in place and no warning is logged.
                if (repository != null) {
                    val taskId = task.id
                    val revision = task.revision
                    repository.runInTransaction {
                        repository.deleteEntries(removed, taskId, revision)
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine still stops; any other deletion error
                // is only logged, and the run is still published.
                throw e
            } catch (e: Exception) {
                val message = sanitizeMessage(e.message)
                writeLog(
                    "[${logTimestamp()}] [WARNING] [${ContentPath.currentTag()}] ",
                    message,
                    LogLevel.WARNING,
                    null
                )
            }
        }
        withContext(Dispatchers.Main) { publishRunResult(task, saved, root) }
        refreshTaskState(this, task.id)
        val savedTask = saved.first
        val savedRun = saved.second
        val ended = listOf(
            SyncRunStatus.Success,
            SyncRunStatus.PartialSuccess,
            SyncRunStatus.Failure,
            SyncRunStatus.Canceled,
            SyncRunStatus.Interrupted,
        )
        // Only end states reach the finish notification, not states where the run is still going.
        if (ended.contains(savedRun.phase)) {
            // Only report when the task still exists unchanged and is still handled here.
            val current = findTaskById(task.id)
                ?.takeIf { it.revision == savedTask.revision && shouldProcess(it) }
            if (current != null) {
                val pending = cleanupIds.get(task.id)?.pendingCount ?: 0L
                // Pending deletions take priority over the run status, so a failed run with
                // pending deletions reports PendingDeletions.
                val outcome = when {
                    pending > 0L -> TaskOutcome.PendingDeletions
                    listOf(SyncRunStatus.Failure, SyncRunStatus.PartialSuccess, SyncRunStatus.Interrupted)
                        .contains(savedRun.phase) -> TaskOutcome.Failed
                    else -> TaskOutcome.Completed
                }
                notifyTaskFinished(this, current, outcome, savedRun, pending)
            }
        }
    }

    override fun findActiveEntries(taskId: Long): List<TransferEntry> {
        val task = findTaskById(taskId) ?: return emptyList()
        if (!shouldProcess(task)) return emptyList()
        // The buffered entry may also appear among the continuation entries, so keys are
        // deduplicated before lookup. Only entries in LOADING or PAUSE count as active.
        val entries = (continuationState.get(taskId) ?: emptyList()) + listOfNotNull(buffer.get(taskId))
        return entries
            .distinctBy { it.key }
            .mapNotNull { getTransferManager().findEntry(it.key) }
            .filter { it.state == TransferState.LOADING || it.state == TransferState.PAUSE }
    }

    override fun getQueuedEntries(taskId: Long): List<SyncRunRecord> {
        // A missing or null entry both give an empty list.
        return completed.`get`(taskId) ?: emptyList()
    }

    // Drops every known task that no longer matches a current, processable task.
    suspend fun dropStaleTasks() {
        // The check runs under fileLocks, so it cannot interleave with rebindNetworkSource.
        fileLocks.withLock {
            val tasks = getScope()
            syncAll(false)
            for (task in tasks) {
                val id = task.id
                val current = findTaskById(id)
                // A task is kept only when it still exists at the same revision and is still
                // handled here.
                if (current != null && current.revision == task.revision && shouldProcess(current)) {
                    continue
                }
                cacheTable.remove(id)
                val entry = buffer.get(id)
                if (entry != null) {
                    // The buffered transfer is cancelled before the cancel action is applied to
                    // the task.
                    getTransferManager().cancelEntry(entry)
                }
                applyAction(id, CancellationReason.Cancel)
            }
        }
    }

    fun collectNetworkInfo(): ArrayList<SyncEndpoint> {
        val roots = ArrayList<SyncEndpoint>()
        // The device root is always the first endpoint and is listed as existing and writable.
        roots.add(SyncEndpoint(
            kind = EndpointKind.Local,
            path = "",
            displayName = localizedStrings.deviceRoot,
            exists = true,
            writable = true,
        ))
        for (device in getClient().cachedFolders) {
            roots.add(SyncEndpoint(
                kind = EndpointKind.Device,
                path = device.id,
                displayName = device.name,
                exists = device.settings.canRead,
                writable = device.settings.canWrite,
            ))
        }
        // Storages that are not usable are left out entirely.
        getRepository().pendingEntries.filter { it.storageRef.isUsable() }.forEach { entry ->
            val storage = entry.storageRef
            val access = storage.accessSettings()
            roots.add(SyncEndpoint(
                kind = EndpointKind.Network,
                path = ContentPath.format(storage),
                displayName = "${storage.name} (${storage.host})",
                exists = access.canRead,
                writable = access.canWrite,
            ))
        }
        return roots
    }

    suspend fun rebindNetworkSource(task: SyncTask, update: SourceUpdate) {
        // Only a live network source with a non-empty token and the matching id can be rebound;
        // anything else is a no-op, as is an update without credentials.
        val source = task.sources.firstOrNull {
            !it.removed && it.type == SourceType.Network &&
                !it.credentials?.token.isNullOrEmpty() && it.id == update.sourceId
        } ?: return
        val credentials = update.credentials ?: return
        val sourceRef = sourceKeyOf(source)
        val taskRef = taskKeyOf(task)
        // The rebind and the main-thread callback both run inside the lock, so no stale-task sweep
        // runs between them.
        val updated = fileLocks.withLock {
            val rebound = withContext(Dispatchers.IO) {
                rebindSource(task, taskRef, sourceRef, credentials, source)
            }
            withContext(Dispatchers.Main) { onTaskRebound(rebound, taskRef) }
            rebound
        }
        // The active watcher restarts only when rebinding changed the destination.
        if (updated.destination != task.destination) {
            val watcher = activeWatcher
            if (watcher != null) {
                watcher.restart()
                return
            }
        }
    }

}
