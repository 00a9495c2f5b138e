package unnamed

class DownloadScheduler private constructor(
    val settings: SettingsRepository,
    val dispatcher: AppDispatcher,
    val pathResolver: FilePathResolver,
    val queueState: QueueState,
    val queueLock: QueueLock,
    val queueStatus: QueueStatus,
    val pendingState: QueueState,
    val pendingLock: QueueLock,
    val pendingStatus: QueueStatus,
) : TransferScheduler {
    var dirty = false
    var started = false

    val entries = LinkedHashMap<Long, Any>()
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
        val now = SharedUtils2.getCurrentTimeMillis()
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

}
