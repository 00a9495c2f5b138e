package unnamed

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.UUID
import kotlin.math.max

class DownloadScheduler(val fileSystem: FileOps, val syncEngine: ActionCallback, val trashStore: LazyValue2, val syncStateStore: SyncTaskStore, val coroutineScope: SyncLock) : ProgressTask {
    var cancelled: Boolean = false
    val activeRequests = CacheList()
    val errorMessage = LinkedHashMap<UUID, String>()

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
}
