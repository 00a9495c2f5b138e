package unnamed

import java.io.File
import java.util.LinkedHashSet
import java.util.concurrent.CancellationException
import kotlinx.coroutines.sync.Mutex

open class CrossEndpointCopy(
    @JvmField val name: String,
    @JvmField val basePath: String,
    @JvmField val fileName: String,
    @JvmField val endpoint: String,
    @JvmField val displayName: String,
    @JvmField val mimeType: String,
    @JvmField val enabled: Boolean,
    @JvmField val config: RequestParams,
    @JvmField val cache: RequestQueue,
    @JvmField val policy: LazyValue
) : ContentPath(), ProgressTask {

    suspend fun copy(source: FileEntry3, target: FileEntry3, entry: CacheEntry): Result<Boolean> {
        // All validation happens before beginCopy, so a rejected request leaves no task state
        // behind.
        if (source.storageKind == StorageKind.Network) {
            val error = validateReference(this, source.toReference())
            if (error != null) {
                return Result.failure(error)
            }
        }
        if (target.storageKind == StorageKind.Network) {
            val error = checkTargetPath(target.path)
            if (error != null) {
                return Result.failure(error)
            }
        }
        // An upload is refused outright when the policy disallows it, before any scan or access
        // check.
        if (source.storageKind == StorageKind.Local && target.storageKind == StorageKind.Network &&
            !getPolicy().allowsUpload
        ) {
            return Result.failure(ConfigException(LocalizedStrings.uploadNotAllowedMessage()))
        }
        // A blank endpointId never counts as a match, so two blank ids are rejected here instead
        // of being treated as the same endpoint.
        if (source.storageKind == StorageKind.Network && target.storageKind == StorageKind.Network &&
            (source.endpointId.isBlank() || source.endpointId != target.endpointId)
        ) {
            return Result.failure(
                ConfigException("Cross-endpoint copies require the common verified transfer coordinator")
            )
        }

        // One exception instance is shared by every guard and listener and rethrown below, so any
        // cancellation reaches the outer catch and comes back as Result.failure, not as a thrown
        // exception.
        val cancellation = CancellationException(LocalizedStrings.cancelledMessage())
        try {
            // Both sides on the same endpoint.
            if (source.storageKind == StorageKind.Network && target.storageKind == StorageKind.Network &&
                !source.endpointId.isBlank() && source.endpointId == target.endpointId
            ) {
                return callWith(entry, source, target)
            }

            // Local storage to a network endpoint.
            if (source.storageKind == StorageKind.Local && target.storageKind == StorageKind.Network) {
                beginCopy(entry, source.path, target.path)
                val sourceError = checkUploadSource(source)
                if (sourceError != null) {
                    reportStatus(
                        this, entry, source, target, sourceError.message ?: "", sourceError.message ?: ""
                    )
                    return Result.failure(sourceError)
                }
                if (!source.isDirectory) {
                    throwIfCancelled(this, entry, cancellation)
                    // A negative size is clamped to 0 before it is turned into chunks.
                    val size = source.size.coerceAtLeast(0L)
                    val chunks = chunkCount(size)
                    markTarget(entry, target.path)
                    updateProgress(entry, 0, chunks)
                    taskManager().setStatusText(
                        entry, target.path, LocalizedStrings.statusFormat().format(LocalizedStrings.uploadingText())
                    )
                    val tracker = ProgressTracker(entry, target.path, size, chunks, taskManager())
                    val result = uploadFile(
                        entry, source, target,
                        TransferGuard(this, entry, cancellation, null, 4),
                        TransferListener(this, entry, cancellation, size, chunks, tracker, 0)
                    )
                    if (result.isSuccess) {
                        updateProgress(entry, chunks, chunks)
                        tracker.complete(size, LocalizedStrings.uploadCompleteText())
                        notifyCompleted(this, entry, target)
                    }
                    // Checked after the success branch, so an upload that finished while the task
                    // was being cancelled is still returned as a cancellation failure. It is also
                    // checked before failure reporting, so a cancelled upload is never reported as
                    // an upload failure.
                    if (taskManager().isCancelled(entry.id)) {
                        throw cancellation
                    }
                    if (result.isFailure) {
                        reportStatus(
                            this, entry, source, target, result.exceptionOrNull()?.message ?: "",
                            LocalizedStrings.uploadFailedText()
                        )
                    }
                    return result
                }

                // sourceDir gets exactly one trailing local separator, so "/a/b" becomes "/a/b/"
                // and target paths are built from the part after it.
                val separator = File.separator
                var sourceDir = source.path
                if (!sourceDir.endsWith(separator)) {
                    sourceDir += separator
                }
                throwIfCancelled(this, entry, cancellation)

                taskManager().resetProgress(entry)
                val failures = ArrayList<Pair<FileEntry3, Throwable>>()
                val scanned = try {
                    val counter = Counter()
                    val sink = taskManager().progressSink(entry)
                    val transport = transportFor(Transport.Local)
                    scanTree(
                        source, transport, separator, TransferGuard(this, entry, cancellation, null, 2), null, sink,
                        null, CountingCallback(counter, this, entry, null, 1), EntryFilter(12), null, false, false,
                        false, true, FailureCollector(failures, counter, this, entry, null, 1), false, null,
                        DefaultHook()
                    )
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that it is not reported as an ordinary copy
                    // failure.
                    throw e
                } catch (e: Throwable) {
                    val message = e.message?.takeUnless { it.isBlank() } ?: LocalizedStrings.copyFailedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.copyFailedMessage())
                    return Result.failure(e)
                }

                // Entries whose listing failed still count as steps. The loop below advances one
                // step for each of them, so progress can reach total.
                val total = scanned.size + failures.size
                taskManager().setCurrentTarget(entry, target.path)
                val access = checkWriteAccess(target.toReference())
                // Both a failed result and success(false) count as denied. The message prefers the
                // exception's own text and falls back to the localized text.
                if (!access.isSuccess || !access.getOrDefault(false)) {
                    taskManager().setCurrentPath(entry, "")
                    val message = access.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
                        ?: LocalizedStrings.accessDeniedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.accessDeniedMessage())
                    return Result.failure(access.exceptionOrNull() ?: Exception(message))
                }

                markTarget(entry, target.path)
                val done = Counter()
                val failed = Counter()
                val failedPath = Holder()
                val failureReason = Holder()
                // This Mutex is passed with the shared counters and holders to every step update.
                val lock = Mutex()
                // Clamped to 1 so progress never has a zero total. An empty tree reports 1 of 1
                // below.
                val totalSteps = total.coerceAtLeast(1)
                updateProgress(entry, done.value, totalSteps)
                // Entries that could not be listed count as failed steps.
                for ((file, error) in failures) {
                    val targetPath = targetPathFor(sourceDir, separator, this, target, file)
                    reportProgress(
                        target, this, source, sourceDir, separator, failed, failedPath, failureReason, entry,
                        targetPath, error.message ?: "", file.isDirectory
                    )
                    advanceUpload(lock, done, this, entry, totalSteps, false, targetPath)
                }

                // When nothing was scanned and nothing failed, the copy succeeds without calling
                // uploadEntries.
                if (total == 0) {
                    taskManager().setCurrentPath(entry, "")
                    updateProgress(entry, totalSteps, totalSteps)
                    taskManager().setCurrentPath(entry, target.path)
                    return Result.success(true)
                }
                try {
                    uploadEntries(
                        this, entry, sourceDir, target, source, cancellation, separator, failed, failedPath,
                        failureReason, lock, done, totalSteps, scanned
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val message = e.message?.takeUnless { it.isBlank() } ?: LocalizedStrings.copyFailedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.copyFailedMessage())
                    return Result.failure(e)
                }

                taskManager().setCurrentPath(entry, "")
                // A failure in a single entry does not stop the copy. The first failed path, its
                // reason and the count are summarized here, and the whole copy is returned as a
                // failure.
                if (failed.value > 0) {
                    val summary = formatFailureSummary(
                        LocalizedStrings.uploadingText(), failedPath.value as String?, failed.value,
                        failureReason.value as String?
                    )
                    taskManager().setStatusText(entry, target.path, summary)
                    return Result.failure(Exception(summary))
                }
                taskManager().setCurrentPath(entry, target.path)
                return Result.success(true)
            }

            // Network endpoint to local storage.
            if (source.storageKind == StorageKind.Network && target.storageKind == StorageKind.Local) {
                beginCopy(entry, source.path, target.path)
                if (!source.isDirectory) {
                    throwIfCancelled(this, entry, cancellation)
                    val size = source.size.coerceAtLeast(0L)
                    val chunks = chunkCount(size)
                    markTarget(entry, target.path)
                    updateProgress(entry, 0, chunks)
                    taskManager().setStatusText(
                        entry, target.path,
                        LocalizedStrings.statusFormat().format(LocalizedStrings.downloadingText())
                    )
                    val tracker = ProgressTracker(entry, target.path, size, chunks, taskManager())
                    val result = downloadFile(
                        entry.id, source, target.path,
                        TransferListener(this, entry, cancellation, size, chunks, tracker, 1)
                    )
                    if (result.isSuccess) {
                        updateProgress(entry, chunks, chunks)
                        tracker.complete(size, LocalizedStrings.downloadCompleteText())
                        notifyCompleted(this, entry, target)
                    }
                    if (taskManager().isCancelled(entry.id)) {
                        throw cancellation
                    }
                    if (result.isFailure) {
                        reportStatus(
                            this, entry, source, target, result.exceptionOrNull()?.message ?: "",
                            LocalizedStrings.downloadFailedText()
                        )
                    }
                    return result
                }

                val separator = File.separator
                var sourceDir = source.path
                // The remote side uses the separator returned by getHost, not File.separator, so
                // sourceDir ends with that separator.
                if (!sourceDir.endsWith(getHost())) {
                    sourceDir += getHost()
                }
                val targetDir = target.path
                throwIfCancelled(this, entry, cancellation)

                taskManager().resetProgress(entry)
                val counter = Counter()
                val failures = ArrayList<Pair<FileEntry3, Throwable>>()
                val files = try {
                    val sink = taskManager().progressSink(entry)
                    val transport = transportFor(Transport.Network)
                    val remoteSeparator = getHost()
                    val scanned = scanTree(
                        source, transport, remoteSeparator, TransferGuard(this, entry, cancellation, null, 0), null,
                        sink, null, CountingCallback(counter, this, entry, null, 0), EntryFilter(13), null, false,
                        false, false, true, FailureCollector(failures, counter, this, entry, null, 0), false, null,
                        ListingHook(this, null, 1)
                    )
                    // Two remote entries must not land on the same local path.
                    val seen = LinkedHashSet<String>()
                    for (file in scanned) {
                        // Relative paths are compared in one separator style, so names that differ
                        // only in separators collide. With sourceDir "/r/" and a separator of "/",
                        // both "/r/x\y" and "/r/x/y" become "x/y".
                        val relativePath = file.path.removePrefix(sourceDir)
                            .replace('\\', '/')
                            .replace(getHost(), "/")
                        // add returns false for a path already seen. A duplicate aborts the whole
                        // download before any file is written, and the catch below reports it as a
                        // copy failure.
                        if (seen.add(normalizePath(relativePath))) {
                            continue
                        }
                        // When the current language has no translation, the default duplicate-path
                        // message is used.
                        val translations = LocalizedStrings.translations[currentLanguage()] as Translations?
                        val text = translations?.duplicatePathMessage() ?: Translations.DEFAULT_DUPLICATE_PATH
                        throw IllegalStateException(text)
                    }
                    scanned
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val message = e.message?.takeUnless { it.isBlank() } ?: LocalizedStrings.copyFailedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.copyFailedMessage())
                    return Result.failure(e)
                }

                taskManager().setCurrentTarget(entry, targetDir)
                val accessState = AccessState.Allowed
                val access = if (!isAccessGranted(accessState)) {
                    accessDeniedResult()
                } else if (targetDir.startsWith("content://")) {
                    contentUriAccess()
                } else if (canAccessPath(accessState, targetDir)) {
                    grantedAccess()
                } else {
                    requestAccess(AccessProbe(targetDir, 9), AccessFallback(targetDir, 22))
                }
                if (!access.isSuccess || !access.getOrDefault(false)) {
                    taskManager().setCurrentPath(entry, "")
                    val message = access.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
                        ?: LocalizedStrings.accessDeniedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.accessDeniedMessage())
                    return Result.failure(access.exceptionOrNull() ?: Exception(message))
                }

                markTarget(entry, targetDir)
                val done = Counter()
                val failed = Counter()
                val failedPath = Holder()
                val failureReason = Holder()
                // Unlike the upload branch, the step count comes from the counter filled by the
                // scan callbacks, not from the list sizes.
                val totalSteps = counter.value.coerceAtLeast(1)
                val lock = Mutex()
                // Entries that could not be listed count as failed steps.
                for ((file, error) in failures) {
                    val targetPath = localPathFor(sourceDir, this, targetDir, separator, file.path)
                    reportDownloadProgress(
                        targetDir, separator, source, sourceDir, this, files, target, failed, failedPath,
                        failureReason, entry, targetPath, error.message ?: "", file.isDirectory
                    )
                    advanceDownload(lock, done, this, entry, totalSteps, false, targetPath)
                }
                updateProgress(entry, done.value, totalSteps)

                // When the counter is 0, the copy succeeds at once: the current path is cleared,
                // progress is set to full, then the current path is set to the target.
                if (counter.value == 0) {
                    taskManager().setCurrentPath(entry, "")
                    updateProgress(entry, totalSteps, totalSteps)
                    taskManager().setCurrentPath(entry, targetDir)
                    return Result.success(true)
                }
                try {
                    // Every directory is handled before any file is downloaded, so the concurrent
                    // file tasks never run ahead of the directories they land in.
                    val ordered = files.sortedWith(SelectorComparator(11, PathSelector(9)))
                    // Directories one by one, then the files concurrently.
                    for (directory in ordered.filter { it.isDirectory }) {
                        downloadDirectory(
                            sourceDir, this, entry, source, target, cancellation, targetDir, separator, files,
                            failed, failedPath, failureReason, lock, done, totalSteps, directory
                        )
                    }
                    val regularFiles = ordered.filter { !it.isDirectory }
                    // File downloads run with the concurrency limit for network transport, and
                    // each one updates the shared counters under lock.
                    forEachConcurrently(
                        regularFiles, concurrencyFor(Transport.Network),
                        TransferGuard(this, entry, cancellation, null, 1), EntryFilter(14),
                        FileDownloadTask(
                            sourceDir, this, entry, source, target, cancellation, targetDir, separator, files,
                            failed, failedPath, failureReason, lock, done, totalSteps, null
                        )
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    val message = e.message?.takeUnless { it.isBlank() } ?: LocalizedStrings.copyFailedMessage()
                    reportStatus(this, entry, source, target, message, LocalizedStrings.copyFailedMessage())
                    return Result.failure(e)
                }

                taskManager().setCurrentPath(entry, "")
                if (failed.value > 0) {
                    val summary = formatFailureSummary(
                        LocalizedStrings.downloadingText(), failedPath.value as String?, failed.value,
                        failureReason.value as String?
                    )
                    taskManager().setStatusText(entry, targetDir, summary)
                    return Result.failure(Exception(summary))
                }
                taskManager().setCurrentPath(entry, targetDir)
                return Result.success(true)
            }

            // Any other combination, such as local to local, is reported as unsupported.
            return Result.failure(Exception(LocalizedStrings.unsupportedCopyMessage()))
        } catch (e: CancellationException) {
            return Result.failure(e)
        }
    }
}
