// Members of other versions of the download scheduler (another constructor, another data model)
// that nothing calls, moved here unchanged from DownloadScheduler.kt; kept out of the build.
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

class DownloadSchedulerOtherVersions {

    var scheduledJob: ScheduledJob? = null

    suspend fun loadRequest(
        task: DownloadTask,
        pathFlow: PathFlow,
        opts: PathFlow,
        dp: FileMetadata,
        cache: CacheEntry,
        snapshot: BufferedSnapshot,
    ): List<String> {
        val sourcePath = task.sourceType
        val resolver = pathResolver.getPathResolver(sourcePath, opts)
        var targetPath = SharedUtils2.normalizePath(task.targetPath, resolver)

        val selection = pathResolver.resolveEntry(sourcePath, task.sourceRef, opts, targetPath, task.toFileMetadata()).getOrThrow()
        // When the target is an existing directory, the download goes inside it under dp.name.
        if (selection?.isDirectory == true) {
            targetPath = SharedUtils2.joinPath(targetPath, dp.name, resolver)
        }

        val parentPath = SharedUtils2.parentPath(targetPath, resolver)

        val selectedEntry = pathResolver.resolveEntry(sourcePath, task.sourceRef, opts, targetPath, task.toFileMetadata()).getOrThrow()
        // A failed listing is only tolerated when the target entry itself could not be resolved
        val resolved: List<FileMetadata> = pathResolver.listDirectory(sourcePath, task.sourceRef, opts, parentPath, task.toFileMetadata())
            .getOrElse { error ->
                if (selectedEntry != null) throw error
                emptyList()
            }

        val plan = ResolveResult(null, LinkedHashMap(), LinkedHashMap(), LinkedHashSet(), LinkedHashSet())

        // The selected entry comes after the listing, so its selection overwrites a listed entry
        // with the same id. The id sets keep each id once.
        for (file in resolved + listOfNotNull(selectedEntry)) {
            plan.allRemoteIds.add(file.id)
            if (file.isDirectory) {
                plan.folders.add(file.id)
                continue
            }
            plan.selections[file.id] = resolveTargetPath(opts, file)
        }

        val expansion = DownloadPlanner.planExpansion(task, dp, plan, targetPath, resolver)
        // Only a warning from planning triggers this collection, and its failure aborts the load.
        if (expansion.warning) {
            pathResolver.collectSelection(
                sourcePath,
                task.sourceRef,
                opts,
                parentPath,
                plan.folders,
                plan.allRemoteIds,
                task.toFileMetadata(),
            ).getOrThrow()
        }

        return execute(task, pathFlow, opts, cache, expansion.items, plan, TransferProgress(), null, snapshot)
    }

    suspend fun queryTrace(
        task: DownloadTask,
        sourcePath: String,
        cache: CacheEntry,
        hashes: List<String>,
        orderedIds: List<Long>,
        priorityItems: ArrayList<Any?>,
    ): Long {
        val now = SyncUtils.currentTimeMillis()
        val latest = getQueuedEntries(task.id).maxOfOrNull { it.traceId }
        // The id is at least the current time and always above every queued trace id for this
        // task, so ids stay strictly increasing. For example, now=1000 and latest=1500 gives 1501.
        // With no queued entries it is simply now.
        val traceId = maxOf(now, latest?.plus(1L) ?: 0L)
        val recorder = TraceExtractor(task, traceId, getPreferences())
        val collector = BufferedSnapshot(recorder, "target-0", null)
        val trace = buildResult(task, sourcePath, cache, hashes, orderedIds, priorityItems, traceId, collector)
        val persisted = trace.copy(task = task)
        return recorder.emit(persisted)
    }

    val dispatchers: DispatcherProvider

    val storageResolver: StorageResolver

    suspend fun syncEntry(
        request: DownloadEntry,
        name: String,
        options: SyncOptions,
        files: List<FileEntry>?,
        selection: List<SelectedItem>?,
        retryItems: MutableList<LogItem>,
        startedAt: Long,
        context: RunContext,
    ): DownloadResult {
        // Both open failures return before the try, so nothing is appended to context.log.
        val sourceFs = openFileSystem(request.sourceType, request.sourceAccount)
            ?: return DownloadResult(
                startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), SyncRunStatus.Failure,
                1, 0, 1, Strings.sourceNotFound(),
                listOf(LogItem(request.sourcePath, false, Strings.sourceNotFound())),
            )
        val destinationFs = openFileSystem(request.destinationType, request.destinationAccount)
            ?: return DownloadResult(
                startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), SyncRunStatus.Failure,
                1, 0, 1, Strings.destinationNotFound(),
                listOf(LogItem(request.destinationPath, false, Strings.destinationNotFound())),
            )
        try {
            // The delay sits inside the try, so a cancellation during the wait still produces a
            // Canceled result.
            waitBeforeStart(options.startDelayMillis)

            // Both ends must pass their access check: read on the source, write on the destination.
            for ((fileSystem, isDestination) in listOf(sourceFs to false, destinationFs to true)) {
                // Only RemoteFileSystem ends get an access check; other file systems skip it.
                if (fileSystem !is RemoteFileSystem) continue
                // A failed access check throws here and ends up as a Failure result in the
                // Throwable catch. In the pair, first is read access and second is write access.
                val access = fileSystem.checkAccess().getOrThrow()
                // check throws IllegalStateException with this message, which the catch below
                // sanitizes.
                check(if (isDestination) access.second else access.first) {
                    if (isDestination) Strings.destinationAccessDenied() else Strings.sourceAccessDenied()
                }
            }

            val rootResult = storageResolver.resolveEntry(
                request.sourceType, request.sourceAccount, sourceFs, request.sourcePath, rootHint(request),
            )
            if (rootResult.isFailure) {
                val message = rootResult.exceptionOrNull()?.message ?: Strings.resolveFailed()
                return DownloadResult(
                    startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), SyncRunStatus.Failure,
                    1, 0, 1, SyncUtils.sanitizeMessage(message),
                    listOf(LogItem(request.sourcePath, false, SyncUtils.sanitizeMessage(message))),
                )
            }
            val root = rootResult.getOrNull()

            // The source is gone but specific items were requested: every one of them is skipped.
            if (root == null && !selection.isNullOrEmpty()) {
                // With no source root, every selected item is logged as skipped and the run still
                // counts as Success.
                context.log.appendAll(
                    selection.map {
                        LogItem(it.path, true, Strings.notFound(), action = ItemAction.Skip, runId = context.runId)
                    },
                )
                // Counts use the whole selection, while the detail list is capped at 200 entries.
                return DownloadResult(
                    startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), SyncRunStatus.Success,
                    selection.size, selection.size, 0, Strings.notFound(),
                    selection.take(200).map { LogItem(it.path, true, Strings.notFound()) },
                    skippedCount = selection.size,
                )
            }
            if (root == null) {
                return DownloadResult(
                    startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), SyncRunStatus.Failure,
                    1, 0, 1, Strings.notFound(),
                    listOf(LogItem(request.sourcePath, false, Strings.notFound())),
                )
            }

            // A directory must not be synced into itself on the same storage.
            if (root.isDirectory &&
                (request.sourceType == request.destinationType && request.sourceAccount == request.destinationAccount)
            ) {
                val sourceRootPath = storageResolver.rootPath(request.sourceType, sourceFs)
                // This nesting check only runs for a directory root when source and destination
                // share the same type and account.
                if (SyncUtils.isNestedPath(request.sourcePath, request.destinationPath, sourceRootPath)) {
                    return DownloadResult(
                        startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), SyncRunStatus.Failure,
                        1, 0, 1, Strings.destinationInsideSource(),
                        listOf(LogItem(request.destinationPath, false, Strings.destinationInsideSource())),
                    )
                }
            }

            val scanResult = scanSource(request, sourceFs, root, SyncUtils.toFilterList(request.filters))
            if (scanResult.isFailure) {
                val message = scanResult.exceptionOrNull()?.message ?: Strings.scanFailed()
                return DownloadResult(
                    startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), SyncRunStatus.Failure,
                    1, 0, 1, SyncUtils.sanitizeMessage(message),
                    listOf(LogItem(request.sourcePath, false, SyncUtils.sanitizeMessage(message))),
                )
            }
            val plan = scanResult.getOrThrow()

            // Narrow the plan to the selected paths or files, keeping directories that lead to them.
            val filteredPlan = if (selection != null) {
                // When a selection is given, it takes priority over files, and files is ignored.
                val selectedPaths = selection.map { it.path }.toSet()
                // The trailing "/" keeps "a/bc" from counting as being under "a/b".
                plan.copy(
                    files = plan.files.filter { it.path in selectedPaths },
                    directories = plan.directories.filter { directory ->
                        directory in selectedPaths || selectedPaths.any { it.startsWith("$directory/") }
                    },
                )
            } else if (files != null) {
                // Files are matched by FileKeys.keyOf rather than by path. Directories survive
                // only if a planned file lies under them, so empty directories are dropped.
                val fileKeys = files.map { FileKeys.keyOf(it) }.toSet()
                val plannedFiles = plan.files.filter { FileKeys.keyOf(it.entry) in fileKeys }
                plan.copy(
                    files = plannedFiles,
                    directories = plan.directories.filter { directory ->
                        plannedFiles.any { it.path.startsWith("$directory/") }
                    },
                )
            } else {
                plan
            }

            val summary = if (root.isDirectory) {
                transferTree(request, sourceFs, destinationFs, filteredPlan, options, context = context)
            } else if (filteredPlan.files.isEmpty()) {
                TransferSummary(SyncRunStatus.Success, 0, 0, Strings.nothingToSync(), emptyList())
            } else {
                // A non-directory root transfers only the first planned file.
                transferSingle(request, sourceFs, destinationFs, filteredPlan.files.first().entry, options, context)
            }

            retryItems.addAll(summary.retryItems)

            // Selected items that the scan did not find are reported as skipped.
            val missing = (selection ?: emptyList()).filter { item ->
                if (item.isDirectory) {
                    // Checked against the unfiltered plan, so only paths the scan never found
                    // count as missing.
                    item.path !in plan.directories
                } else {
                    plan.files.none { it.path == item.path }
                }
            }
            context.log.appendAll(
                missing.map {
                    LogItem(it.path, true, Strings.notFound(), action = ItemAction.Skip, runId = context.runId)
                },
            )

            // Summary items come first, so when the list is cut to 200, missing entries are the
            // first to be dropped.
            val details = (summary.items + missing.map { LogItem(it.path, true, Strings.notFound()) }).take(200)
            // Missing selected items count as succeeded and as skipped. For example, 5 succeeded,
            // 2 failed and 1 missing give total 8, succeeded 6 and skipped raised by 1.
            return DownloadResult(
                startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), summary.status,
                summary.succeededCount + summary.failedCount + missing.size,
                summary.succeededCount + missing.size,
                summary.failedCount, summary.message, details,
                createdCount = summary.createdCount,
                updatedCount = summary.updatedCount,
                deletedCount = summary.deletedCount,
                movedCount = summary.movedCount,
                skippedCount = summary.skippedCount + missing.size,
                bytesTransferred = summary.bytesTransferred,
                bytesTotal = summary.bytesTotal,
                unresolvedFailures = (summary.failedCount - summary.retryItems.size).coerceAtLeast(0),
            )
        } catch (e: CancellationException) {
            // The coroutine is already cancelled here, so a suspending log append would throw
            // again at once; NonCancellable lets it finish. This catch must stay ahead of the
            // Throwable one, or a cancellation would be reported as a Failure.
            withContext(NonCancellable) {
                context.log.append(
                    LogItem(request.destinationPath, false, Strings.cancelled(), runId = context.runId),
                )
            }
            val finishedAt = SyncUtils.currentTimeMillis()
            val message = Strings.cancelled()
            // If files was given, there is one cancelled entry per file; otherwise there is a
            // single entry for the destination. Counts are always 1 total and 1 failed.
            val items = files?.map { LogItem(it.path, false, Strings.cancelled(), it) }
                ?: listOf(LogItem(request.destinationPath, false, Strings.cancelled()))
            return DownloadResult(
                startedAt, request.id, name, startedAt, finishedAt, SyncRunStatus.Canceled,
                1, 0, 1, message, items,
            )
        } catch (e: Throwable) {
            val message = SyncUtils.sanitizeMessage(e.message ?: Strings.unknownError())
            context.log.append(LogItem(request.destinationPath, false, message, runId = context.runId))
            val items = files?.map { LogItem(it.path, false, message, it) }
                ?: listOf(LogItem(request.destinationPath, false, message))
            return DownloadResult(
                startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), SyncRunStatus.Failure,
                1, 0, 1, message, items,
            )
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

    /**
     * Resolves the target of a sync task, applies the decision taken for it (skip, replace a file,
     * create the directory) and hands the planned items over to [runTransfers].
     */
    suspend fun runSync(
        settings: SyncTask,
        sourcePath: ContentPath,
        targetPath: ContentPath,
        progressListener: SyncRequest,
        cache: CacheEntry,
        resumeOnly: Boolean,
        detailListener: ProgressListener?,
        plan: SyncPlanStep?,
        lib: FolderSyncer?,
        tab: SyncRunDetailTarget?,
    ): TaskResult {
        // A plan overrides the task's target path and preferred entry IDs. The unmodified settings
        // are still what resolveTarget, decideTarget and buildSyncPlan receive.
        val cfg = if (plan == null) settings
        else settings.copy(
            targetPath = plan.syncPlan.decision.path,
            preferredEntryIds = plan.snapshot.task.entryIds,
        )

        val sourceType = cfg.sourceType
        val sourceRoot = fileSystem.getRoot(sourceType, targetPath)
        var ecp = resolvePath(cfg.targetPath, sourceRoot)

        val planned = plan?.resolved
        val bootStrapResult = if (planned != null) {
            // The planned collections are copied into fresh mutable ones because the refresh loop
            // and the replace step below write into them, and the plan itself must stay unchanged.
            Result.success(
                planned.copy(
                    entries = planned.entries.toMutableMap(),
                    files = planned.files.toMutableMap(),
                    directories = planned.directories.toMutableSet(),
                    filePaths = planned.filePaths.toMutableSet(),
                )
            )
        } else {
            resolveTarget(settings, targetPath, ecp, progressListener.settings)
        }

        // Resolution failure reports 0 succeeded and 1 failed. The exception text is preferred
        // over the localized text, which falls back to the default language.
        if (bootStrapResult.isFailure) {
            val message = bootStrapResult.exceptionOrNull()?.message
                ?: Localization.byLanguage[currentLanguage()]?.resolveFailed
                ?: Localization.fallback.resolveFailed
            if (tab != null) {
                tab.sink.add(SyncDetail(ecp, false, cleanMessage(message), runId = tab.runId))
            }
            return TaskResult(
                ResultStatus.Failure, 0, 1, cleanMessage(message),
                listOf(SyncDetail(ecp, false, cleanMessage(message))),
            )
        }

        val resolveResult = bootStrapResult.getOrThrow()
        // A decision from the plan takes precedence, and its path replaces the resolved one from
        // here on.
        val decision = plan?.syncPlan?.decision ?: decideTarget(settings, resolveResult, sourceRoot, ecp)
        ecp = decision.path
        val details = ArrayList<SyncDetail>()

        // Skip returns before the refresh, planning and confirmation steps.
        if (decision.type == DecisionType.Skip) {
            val message = Localization.byLanguage[currentLanguage()]?.skipped
                ?: Localization.fallback.skipped
            addDetail(details, ecp, true, message)
            if (tab != null) {
                tab.sink.add(SyncDetail(ecp, true, message, action = DetailAction.Skip, runId = tab.runId))
            }
            return TaskResult(ResultStatus.Success, 1, 0, message, details)
        }

        // Without a plan, every file entry is refreshed against the target first
        if (plan == null) {
            // This loop iterates over a snapshot copy, so writing each refreshed entry back
            // happens on a different map from the one being iterated.
            for ((key, value) in resolveResult.files.toMap()) {
                resolveResult.files[key] = refreshEntry(targetPath, value)
            }
        }

        val syncPlan = plan?.syncPlan
            ?: buildSyncPlan(settings, progressListener, resolveResult, sourceRoot, ecp, resumeOnly, decision)

        // Confirmation is awaited after planning but before any file is replaced or directory
        // created. A SkippedException therefore ends the task as a success without changing
        // anything.
        if (lib != null) {
            try {
                lib.awaitConfirmation()
            } catch (e: SkippedException) {
                val message = cleanMessage(e.message)
                // The skip count is at least 1, so an empty plan still reports one skipped task.
                // This matches the single fallback detail at the target path.
                val skipped = max(1, syncPlan.items.size)
                if (tab != null) {
                    val skippedDetails = syncPlan.items.map {
                        SyncDetail(it.path, true, message, action = DetailAction.Skip, runId = tab.runId)
                    }.ifEmpty {
                        listOf(SyncDetail(ecp, true, message, action = DetailAction.Skip, runId = tab.runId))
                    }
                    tab.sink.addAll(skippedDetails)
                }
                return TaskResult(
                    ResultStatus.Success, skipped, 0, message,
                    listOf(SyncDetail(ecp, true, message)),
                    skippedCount = skipped,
                )
            }
        }

        if (decision.type == DecisionType.ReplaceFile) {
            val entry = checkNotNull(decision.entry)
            val filePath = resolvePath(entry.relativePath, sourceRoot)
            val replaced = fileSystem.replaceFile(cfg.sourceType, targetPath, filePath, false, entry)
            // A successful call that returns false is treated as a failure and gets the
            // replaceFailed text.
            if (replaced.isSuccess && replaced.getOrDefault(false)) {
                // The replaced file is dropped from both collections so it is not handed to the
                // directory and transfer steps again.
                resolveResult.files.remove(filePath)
                resolveResult.filePaths.remove(filePath)
                val logMessage = Localization.byLanguage[currentLanguage()]?.replaced
                    ?: Localization.fallback.replaced
                addDetail(details, filePath, true, logMessage)
                if (tab != null) {
                    val message = Localization.byLanguage[currentLanguage()]?.replaced
                        ?: Localization.fallback.replaced
                    tab.sink.add(SyncDetail(filePath, true, message, action = DetailAction.Overwrite, runId = tab.runId))
                }
            } else {
                val message = cleanMessage(
                    replaced.exceptionOrNull()?.message
                        ?: Localization.byLanguage[currentLanguage()]?.replaceFailed
                        ?: Localization.fallback.replaceFailed
                )
                addDetail(details, filePath, false, message)
                if (tab != null) {
                    tab.sink.add(SyncDetail(filePath, false, message, action = DetailAction.Overwrite, runId = tab.runId))
                }
                return TaskResult(ResultStatus.Failure, 0, 1, message, details)
            }
        }

        // When no directory is planned, this counts as success, and onDirectoryCreated is not
        // called.
        val created = if (!syncPlan.createDirectory) {
            Result.success(true)
        } else {
            fileSystem.createDirectory(
                cfg.sourceType, cfg.name, targetPath, ecp,
                resolveResult.directories, resolveResult.filePaths, directoryEntry(cfg),
            )
        }

        if (created.isSuccess) {
            if (syncPlan.createDirectory && lib != null) {
                lib.onDirectoryCreated()
            }
        } else {
            val message = created.exceptionOrNull()?.message
                ?: Localization.byLanguage[currentLanguage()]?.createDirectoryFailed
                ?: Localization.fallback.createDirectoryFailed
            addDetail(details, ecp, false, message)
            if (tab != null) {
                tab.sink.add(
                    SyncDetail(ecp, false, cleanMessage(message), action = DetailAction.CreateDirectory, runId = tab.runId)
                )
            }
            return TaskResult(ResultStatus.Failure, 0, 1, cleanMessage(message), details)
        }

        if (syncPlan.createDirectory) {
            val entry = decision.entry
            // The "created" detail is added only when the decision had no entry or its entry did
            // not exist yet.
            if ((entry == null || !entry.exists) && tab != null) {
                tab.sink.add(
                    SyncDetail(ecp, true, Localization.directoryCreated(), action = DetailAction.CreateDirectory, runId = tab.runId)
                )
            }
        }

        return runTransfers(cfg, sourcePath, targetPath, cache, syncPlan.items, resolveResult, detailListener, lib, tab)
    }

    val activeFlowLazy: Lazy<TransferQueue>

    val failedFlowLazy: Lazy<FailedFileScheduler>

    val statsLazy: Lazy<TransferStats>

    val cleanupQueue: CleanupQueue

    val launcher: SyncLauncher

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

    var isStarted: Boolean = false

    val logger: TaskLogger

    val storage: StorageAccess

    val inboundQueue: TaskQueue

    val outboundQueue: TaskQueue

    val queuedRequests: TaskMap<Long, Any>

    var currentBatch: BatchState? = null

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
                storage.renameEntry(task.mode, task.location, root, path.removePrefix(basePath), toFileEntry(task))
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

    fun getScope(): WorkScope {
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

    suspend fun save(job: SyncTask, ignoreConflicts: Boolean, asNew: Boolean): Result<SyncTask> {
        // The whole save runs under saveMutex, so two saves never interleave between reading the
        // stored version and persisting the new one.
        return saveMutex.withLock {
            val message = validateJob(job)
            if (message != null) {
                return Result.failure(IllegalArgumentException(message))
            }

            val existing = findJob(job.id)
            // A locked job can still be saved as a new copy.
            if (existing != null && !isEditable(existing) && !asNew) {
                return Result.failure(IllegalStateException(Strings.jobLocked()))
            }
            // Limits are priority 0 to 5, timeout 0 or 30 to 3600 seconds, and parallelism 1 to 8.
            if (!(job.priority in 0..5 &&
                        (job.timeoutSeconds == 0 || job.timeoutSeconds in 30..3600) &&
                        job.parallelism in 1..8)
            ) {
                // Falls back to the default bundle when the current language has none.
                val limitsMessage = Strings.bundles[currentLanguage()]?.invalidLimits()
                    ?: Strings.fallback.invalidLimits()
                return Result.failure(IllegalArgumentException(limitsMessage))
            }

            val targets = job.targets
            if (targets.isNotEmpty()) {
                try {
                    validateTargets(targets)
                    require(job.version > 0L) { Strings.invalidVersion() }
                    // Only interval-scheduled jobs require every target to match a connected
                    // connection.
                    if (job.scheduled && job.scheduleType == ScheduleType.Interval) {
                        // Interval is in minutes, at most one year
                        require(job.intervalMinutes in 1L..525600L) {
                            Strings.bundles[currentLanguage()]?.invalidInterval()
                                ?: Strings.fallback.invalidInterval()
                        }
                        for (target in targets) {
                            require(connections().connections.any { it.connected && matchesTarget(target, it) }) {
                                Strings.targetUnavailable()
                            }
                        }
                    }
                    for (target in targets) {
                        val conflict = checkTargetConflict(
                            this, job.name, job.sourceType, job.sourcePath, job.sourceSubPath,
                            target.type, target.path, target.subPath
                        )
                        if (conflict != null) {
                            throw IllegalStateException(conflict)
                        }
                        connections().connect(target).getOrThrow()
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    return Result.failure(e)
                }
            }

            // A job counts as new when it has no positive id or is saved as a copy.
            val isNew = !(job.id > 0L && !asNew)
            val pathMessage = checkPaths(
                job.name, job.sourceType, job.sourcePath, job.sourceSubPath,
                job.destinationType, job.destinationPath, job.destinationSubPath, isNew
            )
            if (pathMessage != null) {
                return Result.failure(IllegalArgumentException(pathMessage))
            }

            // Network sides must be reachable with the required access
            for ((type, path, isDestination) in listOf(
                Triple(job.sourceType, job.sourcePath, false),
                Triple(job.destinationType, job.destinationPath, true)
            )) {
                if (type == StorageType.Network) {
                    val client = connections().connections.firstOrNull { hostKey(it.client) == path }?.client
                    if (client != null) {
                        // The first flag of the access pair gates a source side and the second a
                        // destination side; a network side with no matching connection is not
                        // checked.
                        val access = client.checkAccess().getOrElse { return Result.failure(it) }
                        val allowed = if (isDestination) access.second else access.first
                        if (!allowed) {
                            val accessMessage = if (isDestination) {
                                Strings.destinationUnavailable()
                            } else {
                                Strings.sourceUnavailable()
                            }
                            return Result.failure(IllegalArgumentException(accessMessage))
                        }
                    }
                }
            }

            val categories = normalizeCategories(job.categories)
            if (job.filterCategories) {
                // Unsupported names are checked on the raw list, while emptiness and availability
                // are checked on the normalized list.
                val unsupported = job.categories.firstOrNull { it !in knownCategories }
                if (unsupported != null) {
                    return Result.failure(IllegalArgumentException(Strings.unsupportedCategory().format(unsupported)))
                }
                if (categories.isEmpty()) {
                    return Result.failure(IllegalArgumentException(Strings.noCategories()))
                }
                val available = listCategories(job.sourceType, job.sourcePath, job.sourceSubPath, job.credentials)
                    .getOrElse { return Result.failure(it) }
                val missing = categories.firstOrNull { it !in available }
                if (missing != null) {
                    return Result.failure(IllegalArgumentException(Strings.missingCategory().format(missing)))
                }
            }

            val now = nowMillis()
            val account = accountSource.current()
            // Only enabled network endpoints with a non-empty username produce keys; endpoint
            // settings under any other key are dropped below.
            val endpointKeys = job.endpoints
                .filter {
                    it.kind == SourceType.Network && !it.disabled &&
                            !it.credentials?.username.isNullOrEmpty()
                }
                .mapTo(LinkedHashSet()) { endpointKey(it) }
            // The stored owner is kept only when an existing job is saved in place and has a
            // non-blank owner; new jobs and copies take the current account.
            val ownerId = if (job.id > 0L && !asNew && !job.ownerId.isBlank()) job.ownerId else account.id
            val ownerName = if (job.id > 0L && !asNew && !job.ownerId.isBlank()) job.ownerName else account.name
            // With targets, the version is one past the stored job's version (stored 4 gives 5, no
            // stored job gives 1); without targets the caller's version is kept.
            val version = if (job.targets.isNotEmpty()) {
                (findJob(job.id)?.version ?: 0L) + 1L
            } else {
                job.version
            }
            val id = normalizedId(job.id, 0L)
            val sourceSubPath = normalizePath(job.sourceSubPath)
            val destinationSubPath = normalizePath(job.destinationSubPath)
            val endpointSettings = job.endpointSettings.filterKeys { it in endpointKeys }
            var createdAt = job.createdAt
            // A missing or non-positive creation time becomes the save time; an existing one is
            // kept.
            if (createdAt <= 0L) {
                createdAt = now
            }
            val prepared = job.copy(
                id = id,
                sourceSubPath = sourceSubPath,
                destinationSubPath = destinationSubPath,
                categories = categories,
                history = historyOf(job.copy(updatedAt = now), now),
                createdAt = createdAt,
                updatedAt = now,
                version = version,
                ownerId = ownerId,
                ownerName = ownerName,
                endpointSettings = endpointSettings
            )

            try {
                verifyJob(prepared)
            } catch (e: Exception) {
                return Result.failure(e)
            }

            val sourceRoot = resolveRoot(prepared.sourceType, prepared.sourcePath)
            val destinationRoot = resolveRoot(prepared.destinationType, prepared.destinationPath)
            val source = if (sourceRoot != null) {
                endpointRegistry.register(
                    prepared.sourceType, prepared.sourcePath, sourceRoot,
                    prepared.sourceSubPath, sourceEndpointOf(prepared)
                ).getOrElse { return Result.failure(it) }
            } else {
                null
            }
            val destination = if (destinationRoot != null) {
                endpointRegistry.register(
                    prepared.destinationType, prepared.destinationPath, destinationRoot,
                    prepared.destinationSubPath, destinationEndpointOf(prepared)
                ).getOrElse { return Result.failure(it) }
            } else {
                null
            }

            // A copy needs a registered source; source is null when its root does not resolve.
            if (asNew && source == null) {
                return Result.failure(IllegalArgumentException(Strings.sourceNotRegistered()))
            }
            // Storage is not checked for update operations.
            if (prepared.operation != JobOperation.Update) {
                val error = checkStorage(prepared) as Exception?
                if (error != null) {
                    return Result.failure(error)
                }
            }

            val conflicts = findConflicts(prepared, jobRepository(), JobLookup(this), account.id)
            // Conflicts block the save unless the caller chose to ignore them.
            if (!ignoreConflicts && conflicts.isNotEmpty()) {
                return Result.failure(JobConflictException(conflicts))
            }

            val saved = try {
                withContext(y23.a) {
                    persist(existing, prepared, source, destination)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return Result.failure(e)
            }

            // The job is already persisted here, so a scheduling failure returns an error while
            // the stored job stays saved but is not cached or published.
            try {
                val service = syncService()
                if (service != null) {
                    service.execute { service.schedule(saved) }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return Result.failure(e)
            }

            cacheJob(saved)
            // Rescheduling and reminder refresh happen only for existing jobs whose schedule or
            // notification signature changed.
            if (existing != null && scheduleSignature(existing) != scheduleSignature(saved)) {
                scheduler().reschedule(saved.id)
            }
            if (existing != null && notificationSignature(existing) != notificationSignature(saved)) {
                refreshReminders(saved.id)
            }
            syncState(saved.id)
            publishJobs()
            // Widgets are updated only when a host instance exists.
            WidgetHost.instance?.update()
            Result.success(saved)
        }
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

    suspend fun fetchResource(task: SyncTask): String? {
        val transferId = task.sourceId

        // A null result means no error. That covers a source that is already connected here and a
        // successful connect below.
        if (getRepository().connectedSources.any { it.device.deviceKey() == transferId }) return null

        val source = getRepository().sources.firstOrNull { it.device.deviceKey() == transferId }
            ?: return LocalizedStrings.sourceStatus(StorageType.Network, false)
        val payload = source.device

        val result = try {
            // The first listed address is preferred, falling back to the device's own address when
            // the list is empty.
            val basePath = payload.addresses().firstOrNull()?.address ?: payload.address
            payload.connect(basePath, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return errorMessage(StorageType.Network, e)
        }
        if (result.isFailure) {
            return errorMessage(StorageType.Network, result.exceptionOrNull()!!)
        }
        withContext(Dispatchers.Main) { getRepository().connectedSources.add(source) }
        return null
    }

    /**
     * Problems are returned as an exception value, never thrown; null means every source and
     * target passed.
     */
    suspend fun resolveSources(task: SyncTask): Serializable? {
        val normalized = TaskSources.normalizeSources(task)
        // When normalization yields no sources, one built from the task itself is checked instead.
        val sources = normalized.takeIf { it.isNotEmpty() }
            ?: listOf(buildFileInfo(task))
        val selected = task.selectedSources
        val targets =
            if (selected.isEmpty()) listOf(toFileMetadata(task))
            else selected.map { source ->
                StorageReference.referenceId(source.id).copy(
                    storageKind = PathRules.parseStorageKind(source.kind),
                    locationId = source.locationId,
                    identity = source.identity
                )
            }
        // Sources come before targets, so a source problem is reported ahead of any target
        // problem.
        val groups = listOf(
            ValuePair(true, sources),
            ValuePair(false, targets)
        )
        for (group in groups) {
            val isSource = group.first
            for (entry in group.second) {
                // Only local, device and network storage kinds can be resolved
                val storageType = when (entry.storageKind.ordinal) {
                    0 -> StorageType.Local
                    1 -> StorageType.Device
                    3 -> StorageType.Network
                    else -> return IllegalArgumentException(LocalizedStrings.sourceUnavailable())
                }
                val location = this.findItem(storageType, entry.locationId)
                    ?: return IllegalArgumentException(
                        if (isSource) LocalizedStrings.sourceUnavailable() else LocalizedStrings.destinationUnavailable()
                    )

                // A failed Result is returned as its Exception, or wrapped in
                // IllegalStateException if it is not one. A null success means nothing was found
                // at the path.
                val resolved = pathResolver.resolve(storageType, entry.locationId, location, entry.path, entry)
                    .getOrElse { return it as? Exception ?: IllegalStateException(it) }
                    ?: return IllegalArgumentException(
                        if (isSource) LocalizedStrings.sourceNotFound() else LocalizedStrings.destinationUnavailable()
                    )

                // The identity check runs only for non-virtual sources when the task has a
                // selection. It passes only if the key is unchanged, the resolved item is not
                // virtual and, when a fingerprint was stored, it still matches.
                if (isSource && task.selection.isNotEmpty() && !entry.isVirtual) {
                    val expected = entry.identity?.fingerprint
                    val unchanged = resolved.key == entry.key && !resolved.isVirtual &&
                        (expected.isNullOrEmpty() || resolved.identity?.fingerprint == expected)
                    if (!unchanged) {
                        return IllegalArgumentException("Selected source identity changed; select the source again")
                    }
                }

                val inspection = pathResolver.inspect(location)
                    .getOrElse { return it as? Exception ?: IllegalStateException(it) }
                val message = PathRules.validateSource(
                    task.options,
                    isSource,
                    resolved.isVirtual || isSource && task.selection.isNotEmpty(),
                    inspection
                )
                if (message != null) {
                    return IllegalArgumentException(message)
                }
            }
        }
        return null
    }

        /**
         * Copies a child's remote modified time onto the local path, then checks once whether the
         * file system keeps it.
         */
        @JvmStatic
        suspend fun processEntry(
            progress: ProgressListener,
            scheduler: DownloadScheduler,
            task: SyncTask,
            path: ContentPath,
            child: ChildEntry
        ): Any? {
            // The lock covers the whole body, so the skip and probe flags on progress are read and
            // written by one caller at a time.
            val mutex = progress.lock
            mutex.acquire()
            try {
                // Entries without metadata, or with a modified time of zero or less, keep whatever
                // time the file already has.
                val metadata = child.metadata ?: return Unit
                if (progress.skipTimestamps) return Unit
                val time = metadata.modifiedTime
                if (time <= 0L) return Unit
                val applied = try {
                    // The result is a Result; a failed call and a false value both count as not
                    // applied, and only a failure carries a message worth logging.
                    scheduler.pathResolver.applyModifiedTime(task.remote, path, child.path, time)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    val message = LogFormat.clean(e.message)
                    val thread = ThreadNames.current()
                    LogSink.write(LogLevel.WARNING, null, "[" + LogClock.timestamp() + "] [WARNING] [" + thread + "] " + message)
                    return Unit
                }
                if (!applied.getOrDefault(false)) {
                    val failure = applied.exceptionOrNull()
                    if (failure != null) {
                        val message = LogFormat.clean(failure.message)
                        val thread = ThreadNames.current()
                        LogSink.write(LogLevel.WARNING, null, "[" + LogClock.timestamp() + "] [WARNING] [" + thread + "] " + message)
                    }
                    return Unit
                }
                // The read-back probe runs once per progress, after the first successful write.
                // The flag is set before the fetch, so a failing fetch is not retried by later
                // entries.
                if (progress.probed) return Unit
                progress.probed = true
                // A timestamp that does not read back within two seconds disables further attempts.
                val wo = try {
                    scheduler.pathResolver.fetchEntry(task.remote, task.remoteId, path, child.path, metadataOf(task)).getOrNull()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
                // Example: written 1_700_000_000_000 ms and read back 1_700_000_001_500 ms differ
                // by 1500, so timestamps stay on; a 2500 ms gap, a missing entry or a non-positive
                // read-back time turns them off for the rest of this progress.
                if (wo == null || wo.modifiedTime <= 0L || Math.abs(wo.modifiedTime - metadata.modifiedTime) > 2000L) {
                    progress.skipTimestamps = true
                }
            } finally {
                // Runs on every early return too, so the lock is never left held.
                mutex.release(null)
            }
            return Unit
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
            taskLocks.getOrPut(task.id) { Mutex() }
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
                activeRequests.removeAll { it.id == task.id }
                notifier().cancel(current.notificationId)
                // The second argument is true when this coroutine was cancelled.
                notifier().finish(current, !coroutineContext.isActive)
            }
            // Unlocking in finally frees the task lock after failure or cancellation too.
            mutex.unlock()
        }
    }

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
        val phase = coroutineContext[JobModeElement]?.mode?.value ?: CancellationReason.None
        // An interruption or user cancel wins over owners that asked for the run to stop.
        val finished = when {
            phase == CancellationReason.Interrupted -> result.copy(
                phase = SyncRunStatus.Interrupted,
                reason = localizedStrings.runInterrupted,
            )
            phase == CancellationReason.UserCanceled -> result.copy(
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
                    "[${logTimestamp()}] [WARNING] [${logTag()}] ",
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
                    pending > 0L -> SyncEvent.PendingDeletions
                    listOf(SyncRunStatus.Failure, SyncRunStatus.PartialSuccess, SyncRunStatus.Interrupted)
                        .contains(savedRun.phase) -> SyncEvent.Failed
                    else -> SyncEvent.Completed
                }
                postSyncNotification(this, current, outcome, savedRun, pending)
            }
        }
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
                    getTaskManager().cancel(entry.id)
                }
                applyAction(id, TransferAction.Cancel)
            }
        }
    }

    fun describeStatus(task: SyncTask): String? {
        val sourceId = task.sourceId
        val type = task.sourceType
        return when (type.ordinal) {
            0 -> null

            1 -> {
                if (getSourceCatalog().primarySources.any { it.id == sourceId }) {
                    LocalizedStrings.sourceStatus(type, true)
                } else {
                    LocalizedStrings.sourceStatus(
                        type, getSourceCatalog().linkedSources.any { it.id == sourceId })
                }
            }

            2 -> {
                val sources = getRepository().sources
                LocalizedStrings.sourceStatus(type, sources.any { it.device.deviceKey() == sourceId })
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun executeRequest(
        request: SyncTask,
        entry: CacheEntry,
        requestDir: ContentPath,
        transferDir: ContentPath,
        fileInfo: FileSimpleInfo,
        displayName: String?
    ): Result<Boolean> {
        val dirInfo = fileInfo.copy(
            sourceKind = LocalizedStrings.toSourceKind(request.targetType),
            sourceId = request.targetId
        )

        val sourceType = request.sourceType
        val sourceName = request.sourceId
        val metadata = request.toFileMetadata()
        val resolvedFile = pathResolver.resolve(sourceType, sourceName, transferDir, displayName, metadata)
            .getOrElse { return Result.failure(it) }

        val transferPath = resolvedFile?.location
            ?: request.toFileMetadata().copy(name = displayName).location
        val updatedEntry = fileInfo.copy(
            name = displayName,
            sourceKind = LocalizedStrings.toSourceKind(request.sourceType),
            sourceId = request.sourceId,
            location = transferPath
        )

        val startMessage = AppStrings.byLanguage[Languages.current()]?.preparingMessage
            ?: ErrorMessages2.PREPARING_MESSAGE
        getTransferRepository().updateStatus(entry, displayName, startMessage)
        // The task is only marked started once a slot is free.
        awaitSlot(entry.id)
        yield()
        getTransferRepository().markStarted(entry, displayName)
        // Negative sizes are clamped, so a size of -1 is recorded as 0.
        getTransferRepository().setTotalSize(entry, displayName, maxOf(fileInfo.size, 0L))

        val result = (cacheHandle.value as RemoteUploadOperation).transfer(
            entry,
            dirInfo,
            updatedEntry,
            requestDir,
            transferDir
        )
        // A successful result holding false still counts as a failure and gets the generic failed
        // message.
        if (result.isSuccess && result.getOrDefault(false)) {
            getTransferRepository().updateStatus(entry, displayName, AppStrings.completedMessage())
            return Result.success(true)
        }
        val error = result.exceptionOrNull()
        if (error is CancellationException && getTransferRepository().isCancelled(entry.id)) {
            return Result.failure(error)
        }
        return Result.failure(error ?: IllegalStateException(AppStrings.failedMessage()))
    }

    // Members of the scheduler that nothing calls (their only callers are suspension frames that
    // nothing constructs), moved here unchanged from DownloadScheduler.kt.

    // Once the log is full, successes are dropped and a failure takes the place of the newest success.
    public fun addLimitedEntry(list: MutableList<TargetConfig>, message: String, success: Boolean, status: String, path: FileEntry3? = null) {
      // Once the log holds MESSAGE_LOG_LIMIT entries, a success is dropped outright and a failure
      // only gets in by evicting a success.
      if (list.size >= MESSAGE_LOG_LIMIT) {
        if (success) return
        var replaceIndex: Int = -1
        run {
          val iter: ListIterator<TargetConfig> = list.listIterator(list.size)
          while (iter.hasPrevious()) {
            val entry: TargetConfig = iter.previous()
            if (entry.success) {
              // After previous(), nextIndex() is the index of the element just returned, so this is
              // the position of the newest success.
              replaceIndex = iter.nextIndex()
              break
            }
          }
        }
        // With no success left to evict, the failure is dropped and the log stays at the limit.
        if (replaceIndex < 0) return
        list.removeAt(replaceIndex)
      }
      list.add(TargetConfig(message, success, SyncUtils.sanitizeMessage(status), path))
    }

    suspend fun execute(
        task: SyncTask,
        sourceRoot: ContentPath,
        targetRoot: ContentPath,
        runState: CacheEntry,
        actions: List<SyncAction>,
        analysisMethod: IndexedValue5,
        options: RunOptions,
        progressView: ProgressListener,
        runTarget: SyncRunDetailTarget,
    ): SyncExecutionSummary {
        // One mutex is shared by every task that updates the counters and lists below.
        val summaryMutex = Mutex()
        val recentItems = ArrayList<SyncAction>()
        val backupItems = ArrayList<IndexedValue3>()
        val failedCount = Counter()
        val uploadedCount = Counter()
        val downloadedCount = Counter()
        val updatedCount = Counter()
        val skippedCount = Counter()
        val unchangedCount = Counter()
        val totalBytesTransferred = KotlinTypeReferenceRef()
        val conflictCount = Counter()
        val targetPath = pathResolver.displayPath(task.storage, targetRoot)
        val directoriesCreated = LinkedHashSet<String>()
        val recentLimit = 200
        val summarySortLanguage = setOf(
            LocalizedStrings.primaryIssueText(),
            LocalizedStrings.secondaryIssueText(),
            LocalizedStrings.selectedTypeConflictText(),
        )

        // 一次性把"本轮总事项数"写入 runtime。
        val totalActions = actions.size
        // This maximum counts every action, including the directory actions handled before the
        // groups.
        taskManager().putRuntimeField(runState, "progressMax", totalActions.toString())
        val startedAt = getCurrentTimeMillis()

        // 取消时只做标记，下方照常汇总已完成的计数。
        var canceled = false
        try {
            // 建目录事项先逐个串行处理，其余事项再按 key 分组并行处理。
            val directories = actions.filter { it.type == ChildType.CreateDirectory }
            for (info in directories) {
                runInScope(
                    CacheSyncTask(
                        this, runState, progressView, info, task, targetRoot, analysisMethod,
                        directoriesCreated, summaryMutex, failedCount, backupItems, uploadedCount,
                        totalBytesTransferred, downloadedCount, updatedCount, skippedCount, unchangedCount,
                        recentItems, runTarget, conflictCount, summarySortLanguage, null,
                    )
                )
            }

            val fullAnalysis = LinkedHashMap<String, MutableList<SyncAction>>()
            for (info in actions.filter { it.type != ChildType.CreateDirectory }) {
                // Actions that share a key end up in one group. LinkedHashMap keeps the groups in
                // the order each key first appears.
                fullAnalysis.getOrPut(info.key) { mutableListOf() }.add(info)
            }
            val groups = fullAnalysis.values.toList()

            val limiter = createParallelismLimiter(task.concurrency, listOf(sourceRoot, targetRoot))
            processAll(
                groups,
                limiter.scheduler(),
                ContentFunction2(this, runState, null, 8),
                limiter::currentMaxParallelism,
                RunStateCallback(this, runState, null, 1),
                GroupSyncTask(
                    this, runState, progressView, directoriesCreated, task, targetRoot, summaryMutex,
                    failedCount, backupItems, uploadedCount, totalBytesTransferred, downloadedCount,
                    updatedCount, skippedCount, unchangedCount, recentItems, runTarget, conflictCount,
                    summarySortLanguage, targetPath, sourceRoot, options, null,
                ),
            )
        } catch (e: CancellationException) {
            // The cancellation is swallowed rather than rethrown, so the caller still receives a
            // summary built from the counters reached so far.
            canceled = true
        }

        // Skipped and unchanged actions count as successes, so a run that only skipped items can
        // still end as PartialSuccess instead of Failure.
        val successCount = uploadedCount.value + downloadedCount.value + updatedCount.value +
            skippedCount.value + unchangedCount.value
        // Cancellation takes priority over any failure count. A run with no failures reports
        // Success even when nothing succeeded, for example when the action list is empty.
        val finalStatus = when {
            canceled -> SyncRunStatus.Canceled
            failedCount.value == 0 -> SyncRunStatus.Success
            successCount > 0 -> SyncRunStatus.PartialSuccess
            else -> SyncRunStatus.Failure
        }
        // The branch order matters. The selected-type-conflict text only appears when nothing
        // failed. Runs whose actions were all skipped or unchanged get the nothing-changed text.
        var summaryText = when {
            canceled -> LocalizedStrings.canceledText()
            failedCount.value > 0 ->
                if (successCount > 0) LocalizedStrings.partialSuccessText() else LocalizedStrings.failedText()
            actions.any { it.conflict == ConflictKind.SelectedTypeConflict } ->
                LocalizedStrings.selectedTypeConflictText()
            uploadedCount.value + downloadedCount.value + updatedCount.value == 0 ->
                LocalizedStrings.nothingChangedText()
            else -> LocalizedStrings.tables[LocaleState.currentKey()]?.completedText
                ?: LocalizedStrings.defaultTable.completedText
        }

        val failed = failedCount.value
        if (options.appendNote) {
            val noteText = LocalizedStrings.tables[LocaleState.currentKey()]?.noteText
                ?: LocalizedStrings.defaultTable.noteText
            summaryText = "$summaryText ($noteText)"
        }

        // Sorting happens before truncation, so the 200 items kept are the first by the
        // comparator, not the first recorded by the parallel groups.
        val recent = recentItems.sortedWith(SummaryComparator(28, summarySortLanguage)).take(recentLimit)
        // A clock that steps backwards could make this negative. The value is clamped to 0 below.
        val elapsed = getCurrentTimeMillis() - startedAt
        return SyncExecutionSummary(
            finalStatus,
            successCount,
            failed,
            summaryText,
            recent,
            uploadedCount.value,
            downloadedCount.value,
            updatedCount.value,
            skippedCount.value,
            unchangedCount.value,
            totalBytesTransferred.value,
            if (elapsed < 0L) 0L else elapsed,
            backupItems,
        )
    }

    val executionLimiter: ExecutionLimiter

    fun updateRequest(cacheEntryId: Long, detail: Boolean): Boolean {
        val requests = activeRequests
        val index = requests.indexOfFirst { it.id == cacheEntryId }
        if (index < 0) return false
        val current = requests[index]
        // Returns false without touching progress or the list when the request is absent or is not
        // eligible.
        if (!shouldProcess(current)) return false

        getProgressTracker().cancel(cacheEntryId)
        val store = nowMillis()
        requests[index] = current.copy(
            enabled = detail,
            nextRunAt = computeNextRunAt(current.copy(enabled = detail), store),
            updatedAt = store
        )

        val state = FetchStep(1, store, detail)
        copyCounter.launch { processAfterUpdate(current, state) }
        incrementRetryCount()
        ScheduleWidget.instance?.refresh()
        return true
    }

    var pendingTask: PendingTask? = null

    val requestQueue = RequestQueue(0)

    suspend fun runSyncStep(id: Long, state: SyncRunStatus, source: String) {
        val holder = Holder()
        runInContext(Dispatchers.IO, SyncFlowStep(this, state, source, holder, id, null))
        // If the IO step leaves no task in the holder, the follow-up step on the default
        // dispatcher is skipped.
        val task = holder.value as SyncTask? ?: return
        runInContext(Dispatchers.Default, CoroutineTask3(this, task, state, source, null, 11))
    }

    suspend fun ensureActiveDelay(id: Long) {
        // The lock is taken before the id check, so a non-positive id still locks and unlocks once
        // and returns without running any step.
        fileLocks.lock()
        try {
            if (id <= 0L) return
            runInContext(Dispatchers.Default, SchedulerStep(this, id, null, 2))
            val repository = getSyncRepository()
            // Without a sync repository the delayed task is skipped, but the event and the IO step
            // still run.
            repository?.execute(DelayedTask(repository, id, null, 0))
            TaskEvents.onScheduled(this, id)
            runInContext(Dispatchers.IO, SchedulerStep(this, id, null, 3))
        } finally {
            fileLocks.unlock(null)
        }
    }

    fun removeTask(taskId: Long) {
        val scheduled = continuationState.containsKey(taskId)
        val scope = copyCounter
        // A task with continuation state is only cancelled and handed to ResetTask; none of the
        // per-id collections below are cleared on this path.
        if (scheduled) {
            cancel(taskId)
            launchIn(scope, null, null, ResetTask(this, taskId, null), 3)
            return
        }
        this.getProgressTracker().cancelById(taskId)
        cacheTable.release(taskId)
        // The entry is read from buffer here because buffer.remove further down drops it.
        val entry = buffer.get(taskId) as CacheEntry?
        if (entry != null) {
            TaskManager.removeEntry(this.getTaskManager(), entry)
        }
        val filter = ActionHandler2(22, taskId)
        ListHelpers.forEach(activeRequests, filter)
        cleanupIds.remove(taskId)
        completed.remove(taskId)
        errorMessage.remove(taskId)
        buffer.remove(taskId)
        launchIn(scope, null, null, CoroutineScope3(this, taskId, null, 1), 3)
        incrementRetryCount()
        val session = Notifications.active
        session?.update()
    }

    private var registry: ItemMetadata? = null

        // Records the outcome of one planned action while holding the lock and publishes the progress counter.
        public suspend fun processEntries(
          lock: LockHandle,
          errorCount: Counter,
          errorDetails: MutableList<SyncFailureItem>,
          transferredFiles: Counter,
          byteCount: DownloadState,
          copiedFiles: Counter,
          skippedFiles: Counter,
          renamedFiles: Counter,
          movedFiles: Counter,
          messageLog: MutableList<TargetConfig>,
          item: DownloadScheduler,
          onProgress: SyncRunDetailTarget?,
          actionCount: Counter,
          compute: CacheEntry,
          removableMessages: Set<String>,
          entry: PlannedAction,
          file: Throwable? = null,
          error: String? = null
        ): Boolean {
          // Taken before the try so the finally block only unlocks a lock that was actually acquired.
          lock.lock()
          try {
            if (file != null) {
              errorCount.value++
              val reason: String = SyncUtils.sanitizeMessage(file.message ?: LocalizedStrings.errorFallback())
              // Only the first ERROR_LIST_LIMIT failures are kept in detail, while errorCount still
              // counts every failure.
              if (errorDetails.size < ERROR_LIST_LIMIT) {
                // The flag marks failures that happened while creating a directory.
                errorDetails.add(SyncFailureItem(entry.relativePath, reason, entry.action == ActionType.CreateDirectory))
              }
            } else {
              val action: ActionType = entry.action
              val entryFile: FileEntry3? = entry.file
              when (action.ordinal) {
                0 -> skippedFiles.value++
                1 -> {
                  transferredFiles.value++
                  byteCount.bytes += if (entryFile != null && entryFile.size >= 0L) entryFile.size else 0L
                }
                2 -> {
                  copiedFiles.value++
                  byteCount.bytes += if (entryFile != null && entryFile.size >= 0L) entryFile.size else 0L
                }
                3 -> renamedFiles.value++
                4 -> movedFiles.value++
                else -> throw NoWhenBranchMatchedException()
              }
              // Unchanged entries update the counters but never reach the message log.
              if (action != ActionType.Unchanged) {
                // addLimitedEntry drops successes when the log is full, so a non-skip result first
                // frees a slot held by a replaceable message. If none is found, this entry is lost.
                if (messageLog.size == MESSAGE_LOG_LIMIT && action != ActionType.Skip) {
                  // Make room by dropping the newest entry whose message may be replaced
                  val index: Int = messageLog.indexOfLast { it.message in removableMessages }
                  if (index >= 0) messageLog.removeAt(index)
                }
                // A caller-supplied error text takes precedence over the generic skip-reason text.
                val entryStatus: String = if (action == ActionType.Skip) {
                  error ?: when (entry.skipReason.ordinal) {
                    0 -> LocalizedStrings.skipReasonStatus()
                    1 -> LocalizedStrings.skipReasonAltStatus()
                    2 -> LocalizedStrings.skipReasonOtherStatus()
                    else -> throw NoWhenBranchMatchedException()
                  }
                } else {
                  LocalizedStrings.completedStatus()
                }
                item.addLimitedEntry(messageLog, entry.path, true, entryStatus, entryFile)
              }
            }
            if (onProgress != null) {
              // Success depends only on the throwable, so an entry reported with just an error string
              // still counts as successful.
              val success: Boolean = file == null
              val text: String = when {
                file != null -> SyncUtils.sanitizeMessage(file.message ?: LocalizedStrings.errorFallback())
                error != null -> error
                entry.action == ActionType.Skip -> when (entry.skipReason.ordinal) {
                  0 -> LocalizedStrings.skipReasonStatus()
                  1 -> LocalizedStrings.skipReasonAltStatus()
                  2 -> LocalizedStrings.skipReasonOtherStatus()
                  else -> throw NoWhenBranchMatchedException()
                }
                else -> LocalizedStrings.completedStatus()
              }
              onProgress.report(entry, success, text)
            }
            // Counts every processed entry, failed ones included, so the published progress reaches
            // the total planned.
            actionCount.value++
            return item.taskManager().putRuntimeField(compute, "progressCur", actionCount.value.toString())
          } finally {
            lock.unlock(null)
          }
        }

        public fun buildFileInfo(task: SyncTask): FileEntry3 {
          val sourcePath: String = task.sourcePath
          val info: FileEntry3 = FileSimpleInfo.create(sourcePath).copyWith(
            protocol = task.sourceType,
            protocolId = task.sourceRef,
            storageReference = task.sourceStorageReference
          )

          // Reuse the storage reference of the matching source file, if there is one
          for (item in AppHelpers.updateSourceReferences(task)) {
            // The first non-directory entry with exactly the source path supplies the reference.
            // Otherwise the task's own reference is kept.
            if (!item.isDirectory && item.path == sourcePath) {
              return info.copyWith(storageReference = item.storageReference)
            }
          }

          return info
        }

        public fun buildErrorMessage(storageType: StorageType, error: Throwable?): String? {
          val storageLabel: String = when (storageType.ordinal) {
            0 -> LocalizedStrings.storageLabelPrimary()
            1 -> LocalizedStrings.storageLabelSecondary()
            2 -> {
              // A missing table for the current language falls back to the default label.
              val table: StringTable? = LocalizedStrings.tables[Locales.currentLanguage()]
              if (table != null) {
                (if (table.variant == 0) StringTable.storageLabelDefault else StringTable.storageLabelVariant)
                  ?: StringTable.storageLabelDefault
              } else {
                StringTable.storageLabelDefault
              }
            }
            else -> {
              // Any other storage type yields no message.
              Unreachable.fail()
              return null
            }
          }

          val detail: String = SyncUtils.sanitizeMessage(error?.message).trim()
          // Without a usable error detail, the message names only the storage.
          if (detail.isBlank()) {
            val template = MessageTemplate(LocalizedStrings.tables[Locales.currentLanguage()]?.errorTemplate
              ?: StringTable.errorTemplateDefault)
            return MessageFormatter.format(arrayOf(storageLabel), template.pattern)
          }

          val table: StringTable? = LocalizedStrings.tables[Locales.currentLanguage()]
          val detailTemplate: DetailTemplate = if (table != null) {
            (if (table.variant == 0) StringTable.errorDetailTemplateDefault else StringTable.errorDetailTemplateVariant)
              ?: StringTable.errorDetailTemplateDefault
          } else {
            StringTable.errorDetailTemplateDefault
          }
          return MessageFormatter.format(arrayOf(storageLabel, detail), detailTemplate.pattern)
        }

    // Fields of the scheduler that nothing reads (the upload operation, kind 9 of LazyInitializer,
    // and an IO scope), with their lines from the scheduler's init block, moved here unchanged.
    val cacheHandle: LazyValue
        this.cacheHandle = LazyFactory.create(mode, LazyInitializer(this, 9))
    var activeScope: IoDispatcher
        this.activeScope = IoDispatcherFactory.create()
    // LazyInitializer kind 9 (nothing constructs it now):
    //     9 -> KoinJavaComponent.get<Any>(RemoteUploadOperation::class.java)
}
