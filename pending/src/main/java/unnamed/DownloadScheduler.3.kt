package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException

class DownloadScheduler(
    val settings: SyncTaskStore,
    val client: LazyValue,
    val pathResolver: FileOps,
    val activeFlow: LazyValue2,
    val copyCounter: CoroutineScope2,
    val cacheTable: ConfigurableHolder,
    val fileLocks: Mutex,
    val continuationState: ShareCache,
    val activeRequests: CacheList,
    val completed: ShareCache,
) : ProgressTask {

    suspend fun execute(
        task: SyncTask,
        sourceRoot: ContentPath,
        targetRoot: ContentPath,
        runState: LoggerContext,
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
        val failedCount = IJsseConfig()
        val uploadedCount = IJsseConfig()
        val downloadedCount = IJsseConfig()
        val updatedCount = IJsseConfig()
        val skippedCount = IJsseConfig()
        val unchangedCount = IJsseConfig()
        val totalBytesTransferred = KotlinTypeReferenceRef()
        val conflictCount = IJsseConfig()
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
            canceled -> RequestState.Canceled
            failedCount.value == 0 -> RequestState.Success
            successCount > 0 -> RequestState.PartialSuccess
            else -> RequestState.Failure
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
}
