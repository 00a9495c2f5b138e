package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

internal class DownloadScheduler : FileService {

    var cancelled = false
    var started = false
    val dispatchers: DispatcherProvider
    val storageResolver: StorageResolver
    val scope: TaskScope
    val pendingEntries: EntryQueue
    val entries: LinkedHashMap<Long, Any>
    val activeFlow: StateHolder
    var notifier: ProgressNotifier? = null
    val failedFlow: StateHolder
    val continuationState: StateHolder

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
                startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), DownloadStatus.Failure,
                1, 0, 1, Strings.sourceNotFound(),
                listOf(LogItem(request.sourcePath, false, Strings.sourceNotFound())),
            )
        val destinationFs = openFileSystem(request.destinationType, request.destinationAccount)
            ?: return DownloadResult(
                startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), DownloadStatus.Failure,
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
                    startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), DownloadStatus.Failure,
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
                    startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), DownloadStatus.Success,
                    selection.size, selection.size, 0, Strings.notFound(),
                    selection.take(200).map { LogItem(it.path, true, Strings.notFound()) },
                    skippedCount = selection.size,
                )
            }
            if (root == null) {
                return DownloadResult(
                    startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), DownloadStatus.Failure,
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
                        startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), DownloadStatus.Failure,
                        1, 0, 1, Strings.destinationInsideSource(),
                        listOf(LogItem(request.destinationPath, false, Strings.destinationInsideSource())),
                    )
                }
            }

            val scanResult = scanSource(request, sourceFs, root, SyncUtils.toFilterList(request.filters))
            if (scanResult.isFailure) {
                val message = scanResult.exceptionOrNull()?.message ?: Strings.scanFailed()
                return DownloadResult(
                    startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), DownloadStatus.Failure,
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
                TransferSummary(DownloadStatus.Success, 0, 0, Strings.nothingToSync(), emptyList())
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
                startedAt, request.id, name, startedAt, finishedAt, DownloadStatus.Canceled,
                1, 0, 1, message, items,
            )
        } catch (e: Throwable) {
            val message = SyncUtils.sanitizeMessage(e.message ?: Strings.unknownError())
            context.log.append(LogItem(request.destinationPath, false, message, runId = context.runId))
            val items = files?.map { LogItem(it.path, false, message, it) }
                ?: listOf(LogItem(request.destinationPath, false, message))
            return DownloadResult(
                startedAt, request.id, name, startedAt, SyncUtils.currentTimeMillis(), DownloadStatus.Failure,
                1, 0, 1, message, items,
            )
        }
    }
}
