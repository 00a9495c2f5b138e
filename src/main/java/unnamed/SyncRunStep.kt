package unnamed

import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** The more places the task writes to besides its main target: its destinations. */
val SyncTask.targets: List<SyncTarget>
    get() = destinations.filterIsInstance<SyncTarget>()

/** The task's source, then its main target, then its other targets. */
private fun SyncTask.places(): List<SyncTarget> =
    listOf(SyncTarget(sourceType, sourceRef, sourcePath), SyncTarget(targetType, targetRef, targetPath)) + targets

/**
 * The places of the task whose endpoint is not known now: a device that is not connected, a
 * network entry that is gone or not usable. Empty when the task can reach every place.
 */
fun DownloadScheduler.normalizeEntries(task: SyncTask): List<SyncTarget> =
    task.places().filter { findItem(it.storageType, it.ref) == null }

/** Waits until every place of the task can be reached, looking again every quarter second. */
suspend fun DownloadScheduler.awaitReady(task: SyncTask) {
    try {
        while (normalizeEntries(task).isNotEmpty()) {
            delay(250L)
        }
    } catch (e: CancellationException) {
        // Stopped before its run began: the stop is recorded as a cancelled run, which ends the task as a stop during a run does.
        if (e !is TimeoutCancellationException) withContext(NonCancellable) { recordStop(task) }
        throw e
    }
}

/** Records a stop that came before the task's run began as a cancelled run of its own. */
private suspend fun DownloadScheduler.recordStop(task: SyncTask): SyncRunRecord {
    val now = nowMillis()
    return SyncRunRecord(now, task.id, "manual", now, now, SyncRunStatus.Canceled, 0, 0, 0, LocalizedStrings.cancelledMessage())
        .also { writeSyncHistoryRecord(task, it) }
}

/** The task as the scheduler holds it now; a run of another form of it is no longer wanted. */
fun DownloadScheduler.normalized(task: SyncTask): SyncTask = findTaskById(task.id) ?: task

/** Before a system run of a task that uses the network: the task's network entries are opened. */
object NetworkGate {
    @JvmStatic
    fun prepare(scheduler: DownloadScheduler, taskId: Long) {
        val task = scheduler.findTaskById(taskId) ?: return
        for (place in task.places()) {
            if (place.storageType != StorageType.Network) continue
            (scheduler.findItem(StorageType.Network, place.ref) as? CrossEndpointCopy)?.prepare()
        }
    }
}

/**
 * What one run did: the files and folders it handled, how many went well (unchanged and skipped
 * items among them), each by what was done, the bytes copied and the time the copying took, the
 * failed items and the first failure.
 */
private class RunCounts {
    var total = 0
    var success = 0
    var failure = 0
    var copiedCount = 0
    var createdDirectoryCount = 0
    var unchangedCount = 0
    var skippedCount = 0
    var transferredBytes = 0L
    var transferDurationMillis = 0L
    var firstError: String? = null
    val items = ArrayList<SyncRunItem>()

    fun failed(path: String, message: String?) {
        failure++
        items.add(SyncRunItem(path, message ?: LocalizedStrings.unknownError()))
        if (firstError == null) firstError = "$path: ${message ?: LocalizedStrings.unknownError()}"
    }
}

/**
 * One run of the task, as its system run starts it ([dueAt] is the time the run was due; a run
 * started before that time, or with none, was started by hand). The source tree and each target tree are read; the plan is the folders
 * the target lacks and the files it lacks or holds in another size or date; the copy engine
 * carries them out, with the run's progress on its task entry. The run is recorded in the task's
 * history and on its entry; the task itself is brought up to date by [finishRun].
 */
suspend fun DownloadScheduler.runSync(task: SyncTask, dueAt: Long) {
    val manager = getTaskManager()
    val entry = CacheEntry(
        JobId.Copy,
        metadata = mapOf("path" to task.sourcePath),
        sourceType = task.sourceType,
        sourceId = task.sourceRef,
    )
    manager.add(entry)
    val startedAt = nowMillis()
    val counts = RunCounts()
    var status: SyncRunStatus
    var message: String
    try {
        // A stop that comes while the run begins ends its entry too, as a stop later in the run does.
        withContext(Dispatchers.Main) {
            buffer[task.id] = entry
            // While the run goes the task shows as running (its progress is read from the entry).
            findTaskById(task.id)?.let { upsertTask(it.copy(lastStatus = SyncRunStatus.Running)) }
        }
        notifyRequestChanged()
        for (target in task.places().drop(1)) {
            syncPlace(task, target, entry, counts)
        }
        status = if (counts.failure == 0) SyncRunStatus.Success else SyncRunStatus.Failure
        message = counts.firstError ?: ""
    } catch (e: CancellationException) {
        withContext(NonCancellable) {
            recordRun(task, entry, startedAt, dueAt, SyncRunStatus.Canceled, counts, LocalizedStrings.cancelledMessage())
        }
        throw e
    } catch (e: Exception) {
        counts.failed(task.sourcePath, e.message)
        status = SyncRunStatus.Failure
        message = counts.firstError ?: ""
    }
    // A stop that comes as the run's end is recorded does not cut it short: the task and its entry are let go.
    withContext(NonCancellable) { recordRun(task, entry, startedAt, dueAt, status, counts, message) }
}

/** Stores the run and its failed items in the task's history, ends the run's entry with it and lets the entry go. */
private suspend fun DownloadScheduler.recordRun(
    task: SyncTask,
    entry: CacheEntry,
    startedAt: Long,
    dueAt: Long,
    status: SyncRunStatus,
    counts: RunCounts,
    message: String,
) {
    val record = SyncRunRecord(
        startedAt, task.id, if (dueAt in 1L..startedAt) "schedule" else "manual", startedAt, nowMillis(), status,
        counts.total, counts.success, counts.failure, sanitizeMessage(message),
        null, null, null, null, null, null, counts.copiedCount, 0, counts.createdDirectoryCount, counts.unchangedCount,
        counts.skippedCount, counts.transferredBytes, counts.transferDurationMillis, 0, null,
        // Bits 10 to 15, 23 and 25: items up to the source digests, the unsaved failures and the participants take their defaults.
        0x280FC00,
    )
    withContext(Dispatchers.IO) { settings.appendFailed(task.id, record.runId, counts.items) }
    writeSyncHistoryRecord(task, record)
    reportRunResult(entry, record, emptySet())
    withContext(Dispatchers.Main) {
        buffer.remove(task.id)
        // Back to the queued form its system run was asked with, which finishRun compares.
        findTaskById(task.id)?.takeIf { it.lastStatus == SyncRunStatus.Running }?.let { upsertTask(it.copy(lastStatus = SyncRunStatus.Queued)) }
    }
    notifyRequestChanged()
    // The run's end is told in the task's sync notification while the task is still handled here.
    val failed = status == SyncRunStatus.Failure || status == SyncRunStatus.PartialSuccess || status == SyncRunStatus.Interrupted
    findTaskById(task.id)?.takeIf { shouldProcess(it) }?.let { postSyncNotification(this, it, if (failed) SyncEvent.Failed else SyncEvent.Completed, record, 0L) }
}

/** Brings one target of the task in line with the source. */
private suspend fun DownloadScheduler.syncPlace(task: SyncTask, target: SyncTarget, entry: CacheEntry, counts: RunCounts) {
    val sourceType = task.sourceType.storageType()
    val source = findItem(sourceType, task.sourceRef)
        ?: return counts.failed(task.sourcePath, LocalizedStrings.sourceUnavailable())
    val destination = findItem(target.storageType, target.ref)
        ?: return counts.failed(target.path, LocalizedStrings.destinationUnavailable())
    val sourceTree = fileSystem.mapTree(sourceType, task.sourceRef, source, task.sourcePath, null)
        ?: return counts.failed(task.sourcePath, LocalizedStrings.sourceUnavailable())
    val targetTree = fileSystem.mapTree(target.storageType, target.ref, destination, target.path, null)
        ?: LinkedHashMap()
    val sourceRoot = FileOps.joinPath(task.sourcePath, FileOps.getRoot(sourceType, source))
    val targetRoot = FileOps.joinPath(target.path, FileOps.getRoot(target.storageType, destination))

    val filled = filledFolders(sourceTree)
    // The plan: parents come before their children in the tree's order, so folders are made
    // before the files inside them are copied. Items left as they are or skipped count as done.
    val plan = sourceTree.filter { (key, info) ->
        when (planAction(task, key, info, targetTree[key], filled)) {
            FilterResult.CreateDirectory, FilterResult.Copy, FilterResult.Overwrite -> true
            FilterResult.Unchanged -> false.also { counts.total++; counts.success++; counts.unchangedCount++ }
            FilterResult.Skipped -> false.also { counts.total++; counts.success++; counts.skippedCount++ }
            else -> false
        }
    }
    counts.total += plan.size
    var done = 0
    val copyStartedAt = nowMillis()
    for ((key, info) in plan) {
        ensureActive(entry.id)
        val sourcePath = childOf(sourceRoot, key, source.pathSeparator)
        // A single source file goes into the target folder under its own name.
        val targetPath = if (key.isEmpty() && !info.isDirectory) {
            childOf(targetRoot, sourceRoot.substringAfterLast(source.pathSeparator), destination.pathSeparator)
        } else {
            childOf(targetRoot, key, destination.pathSeparator)
        }
        getTaskManager().setCurrentPath(entry, sourcePath)
        val result = if (info.isDirectory) {
            makeFolder(target, destination, targetPath)
        } else {
            val from = FileSimpleInfo.create(sourcePath).copyWith(
                isDirectory = false, size = info.size, protocol = task.sourceType, protocolId = task.sourceRef,
                storageReference = info.storageReference,
            )
            val to = FileSimpleInfo.create(targetPath).copyWith(protocol = target.type, protocolId = target.ref)
            copyFile(from, to, source, destination, entry)
        }
        if (result.isSuccess && result.getOrNull() != false) {
            counts.success++
            if (info.isDirectory) {
                counts.createdDirectoryCount++
            } else {
                counts.copiedCount++
                counts.transferredBytes += info.size
            }
            if (!info.isDirectory && info.updatedDate > 0L) {
                fileSystem.setModifiedTime(target.storageType, destination, targetPath, info.updatedDate)
            }
        } else {
            counts.failed(targetPath, result.exceptionOrNull()?.message)
        }
        done++
        getTaskManager().putMetrics(entry, mapOf("progressCur" to done.toString(), "progressMax" to plan.size.toString()))
    }
    counts.transferDurationMillis += nowMillis() - copyStartedAt
}

/** Without empty folders, a folder is made only where a file of the source lies below it: the folders that hold one. */
internal fun filledFolders(sourceTree: Map<String, EntryInfo>): Set<String> {
    val filled = HashSet<String>()
    for ((key, info) in sourceTree) {
        if (info.isDirectory) continue
        var parent = key
        while (parent.isNotEmpty()) {
            parent = parent.substringBeforeLast('/', "")
            filled.add(parent)
        }
    }
    return filled
}

/**
 * What a run of [task] does with the source entry [key] ([info]) where the target holds
 * [present]: make the folder, copy, overwrite, leave it as it is or skip it; null for a root
 * folder that is already there. A root that is a single file is copied.
 */
internal fun planAction(task: SyncTask, key: String, info: EntryInfo, present: EntryInfo?, filled: Set<String>): FilterResult? =
    when {
        key.isEmpty() -> if (!info.isDirectory) FilterResult.Copy else if (present == null) FilterResult.CreateDirectory else null
        !task.includeSubdirectories && (key.contains('/') || info.isDirectory) -> FilterResult.Skipped
        info.isDirectory -> when {
            present != null -> FilterResult.Unchanged
            task.includeEmptyDirectories || key in filled -> FilterResult.CreateDirectory
            else -> FilterResult.Skipped
        }
        present == null -> FilterResult.Copy
        present.isDirectory || present.size != info.size || present.updatedDate != info.updatedDate -> FilterResult.Overwrite
        else -> FilterResult.Unchanged
    }

private fun childOf(root: String, key: String, separator: String): String =
    if (key.isEmpty()) root else root.trimEnd('/', '\\') + separator + key.replace("/", separator)

/** Makes a folder of the plan on the target. */
private suspend fun makeFolder(target: SyncTarget, destination: ContentPath, path: String): Result<Any?> =
    when (destination) {
        // The store makes the folder itself (creating a child in a directory makes an empty file).
        is CrossEndpointCopy -> destination.getStore().createDirectory(path)
        else -> if (target.storageType == StorageType.Local) {
            runCatching { File(path).mkdirs() || File(path).isDirectory }
        } else {
            Result.failure(UnsupportedOperationException(LocalizedStrings.unsupportedCopyMessage()))
        }
    }

/**
 * Copies one file of the plan: through the network entry when either side is one (the copy
 * engine checks and carries out the transfer), else within the device storage.
 */
private suspend fun DownloadScheduler.copyFile(
    from: FileSimpleInfo,
    to: FileSimpleInfo,
    source: ContentPath,
    destination: ContentPath,
    entry: CacheEntry,
): Result<Boolean> = when {
    destination is CrossEndpointCopy -> destination.copy(from, to, entry)
    source is CrossEndpointCopy -> source.copy(from, to, entry)
    from.protocol == SourceType.Local && to.protocol == SourceType.Local -> from.copyTo(entry, to.path, getTaskManager())
    else -> Result.failure(UnsupportedOperationException(LocalizedStrings.unsupportedCopyMessage()))
}

/**
 * The end of a system run of the task ([taskId], due at [dueAt], with the stored form
 * [definition]): true when the same run is to be tried again, because it failed, the task allows
 * more tries (its retry count, over the runs since its last finished one) and the task is still
 * as the run was scheduled. Otherwise the task takes the run's outcome and its next run time (an
 * edit made while it ran keeps its own), is stored and scheduled.
 */
suspend fun DownloadScheduler.finishRun(taskId: Long, dueAt: Long, definition: String): Boolean {
    val task = findTaskById(taskId) ?: return false
    val runs = getQueuedEntries(taskId).filter { it.startedAt > task.lastRunAt }
    // A stop that came before the run recorded anything (the worker stopped before or between its
    // steps) still ends the task, as a stop while it waits for its places does.
    val last = runs.firstOrNull() ?: recordStop(task)
    if (last.status == SyncRunStatus.Failure && runs.size <= task.retryCount &&
        task.nextRunAt == dueAt && StringUtils2.normalizePath(task) == definition
    ) {
        return true
    }
    val now = nowMillis()
    val finished = task.copy(
        lastStatus = last.status,
        lastMessage = last.message,
        lastRunAt = last.startedAt,
        nextRunAt = when {
            task.nextRunAt != dueAt -> task.nextRunAt
            task.enabled -> computeNextRunAt(task, now)
            else -> 0L
        },
        updatedAt = now,
    )
    val saved = settings.saveTask(finished) ?: finished
    withContext(Dispatchers.Main) { upsertTask(saved) }
    notifyRequestChanged()
    scheduleTask(this, taskId)
    return false
}
