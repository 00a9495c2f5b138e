package unnamed

import java.util.concurrent.CancellationException

open class CrossEndpointCopy(
    val name: String?,
    val basePath: String,
    val fileName: String,
    val endpoint: String,
    val displayName: String,
    val mimeType: String,
    val forceRefresh: Boolean,
    val config: RequestParams,
    val cache: RequestQueue,
    val policy: LazyValue
) : ContentPath(), ProgressTask {

    open suspend fun rename(parent: String, oldName: String, newName: String): Result<Boolean> {
        // Capability is checked before validation, so an endpoint that cannot rename reports
        // unsupported even for empty or invalid names.
        if (!operations().capabilities().canRename) {
            return unsupportedResult()
        }
        if (PathChecks.isEmptyName(oldName) || PathChecks.isEmptyName(newName)) {
            return Result.failure(ValidationException(LocalizedStrings.emptyName()))
        }
        // The directory check runs first; PathChecks only runs when it reports nothing.
        val parentError = checkDirectoryPath(parent) ?: PathChecks.checkPath(parent)
        if (parentError != null) {
            return Result.failure(parentError)
        }
        val from = childPath(parent, oldName)
        val to = childPath(parent, newName)
        // Both the source and the target path must validate before the conflict check runs.
        validatePath(from)?.let { return Result.failure(it) }
        validatePath(to)?.let { return Result.failure(it) }
        // A non-null answer from the conflict check is returned as the result of the rename
        val conflict = AccessChecks.guard.checkConflict(accessContext(), PathRef(from, null), PathRef(to, null))
        // Conflict failures stop the rename before either access check runs.
        conflict.exceptionOrNull()?.let { return Result.failure(it) }
        conflict.getOrNull()?.let { return Result.success(it) }
        // Access is required on both the old and the new path.
        AccessChecks.guard.checkAccess(accessContext(), PathRef(from, null)).exceptionOrNull()?.let { return Result.failure(it) }
        AccessChecks.guard.checkAccess(accessContext(), PathRef(to, null)).exceptionOrNull()?.let { return Result.failure(it) }
        return operations().rename(from, to)
    }

    open suspend fun setModifiedTime(path: String, time: Long): Result<Any?> {
        if (!operations().capabilities().canSetModifiedTime) {
            return unsupportedResult()
        }
        validatePath(path)?.let { return Result.failure(it) }
        // Both access checks must pass; the first error found is returned.
        accessError(PathRef(path, null))?.let { return Result.failure(it) }
        AccessChecks.guard.checkAccess(accessContext(), PathRef(path, null)).exceptionOrNull()?.let { return Result.failure(it) }
        return operations().setModifiedTime(time, path)
    }

    companion object {
        @JvmStatic
        fun notifyFailure(
            copy: CrossEndpointCopy,
            task: CacheEntry,
            source: FileEntry3,
            target: FileEntry3,
            message: String,
            title: String
        ) {
            TaskNotifier.reportFailure(copy.notifier(), task, EntryFactory.failureItem(task.key, source, target), message, title)
        }

        @JvmStatic
        fun notifyDone(copy: CrossEndpointCopy, task: CacheEntry, entry: FileEntry3) {
            copy.notifier().markDone(task, entry.path)
        }

        @JvmStatic
        suspend fun processDirectory(
            peerRoot: String,
            copy: CrossEndpointCopy,
            task: CacheEntry,
            directory: FileEntry3,
            peerDirectory: FileEntry3,
            cancellation: CancellationException,
            peerSeparator: String,
            errorCount: Counter,
            firstFailedPath: Holder<String?>,
            firstErrorMessage: Holder<String?>,
            lock: LockHandle,
            doneCount: Counter,
            total: Int,
            entry: FileEntry3
        ) {
            // Cancellation is handled before any work on the entry.
            handleCancellation(copy, task, cancellation)
            // Entries for which tab.C0(peerRoot, entry.path) is blank are skipped without calling
            // onEntryDone, so they never advance doneCount.
            if (tab.C0(peerRoot, entry.path).isBlank()) {
                return
            }
            val targetPath = targetPathFor(peerRoot, peerSeparator, copy, directory, entry)
            // A rejected source counts as a finished but failed entry; a null message becomes "",
            // which recordDirectoryError turns into the generic error text.
            val error = copy.checkSource(entry)
            if (error != null) {
                val message = error.message
                recordDirectoryError(
                    directory, copy, peerDirectory, peerRoot, peerSeparator, errorCount, firstFailedPath,
                    firstErrorMessage, task, targetPath, message ?: "", true
                )
                onEntryDone(lock, doneCount, copy, task, total, false, targetPath)
                return
            }
            // The current path is only shown once the source check has passed.
            TaskProgress.setCurrentPath(copy.notifier(), task, targetPath)
            val result = createTarget(copy, directory.copy(path = targetPath).toPathRef())
            // A failed createTarget counts as false.
            val success = result.getOrDefault(false)
            if (success) {
                FileEntry3.withStorage(entry, storageId = peerDirectory.storageId, storageRoot = peerDirectory.storageRoot)
                notifyDone(copy, task, EntryFactory.entry(targetPath, directory.storageId, directory.storageRoot, true))
            } else {
                // A missing or blank exception message falls back to the copy-failed text.
                val message = result.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
                    ?: LocalizedStrings.copyFailed()
                recordDirectoryError(
                    directory, copy, peerDirectory, peerRoot, peerSeparator, errorCount, firstFailedPath,
                    firstErrorMessage, task, targetPath, message, true
                )
            }
            // Runs for both outcomes, so doneCount advances once per processed directory.
            onEntryDone(lock, doneCount, copy, task, total, success, targetPath)
        }

        @JvmStatic
        suspend fun processFile(
            peerRoot: String,
            copy: CrossEndpointCopy,
            task: CacheEntry,
            directory: FileEntry3,
            peerDirectory: FileEntry3,
            cancellation: CancellationException,
            peerSeparator: String,
            targetFolder: String,
            entries: List<Any?>,
            errorCount: Counter,
            firstFailedPath: Holder<String?>,
            firstErrorMessage: Holder<String?>,
            lock: LockHandle,
            doneCount: Counter,
            total: Int,
            entry: FileEntry3
        ) {
            handleCancellation(copy, task, cancellation)
            // Same skip as for directories: onFileDone is not called, so doneCount does not
            // advance for this entry.
            if (tab.C0(peerRoot, entry.path).isBlank()) {
                return
            }
            val targetPath = resolveTargetPath(peerRoot, copy, peerSeparator, targetFolder, entry.path)
            // The target is remembered before the outcome is known, so failed targets are recorded
            // too.
            copy.rememberTarget(task, targetPath)
            TaskProgress.setCurrentPath(copy.notifier(), task, targetPath)
            val level = AccessLevel.Allowed
            val result = if (!PermissionGate.isGranted(level)) {
                PermissionGate.permissionMissing()
            } else if (targetPath.startsWith("content://")) {
                CheckResults.contentUri()
            } else if (PathPermissions.isAllowed(level, targetPath)) {
                CheckResults.granted()
            } else {
                ResultRunner.attempt(PathProbe(targetPath, 9), PathFallback(targetPath, 22))
            }
            val success = result.getOrDefault(false)
            if (success) {
                EntryFactory.entry(entry.path, directory.storageId, directory.storageRoot, true, entry.kind)
                notifyDone(copy, task, EntryFactory.entry(targetPath, peerDirectory.storageId, peerDirectory.storageRoot, true))
            } else {
                val message = result.exceptionOrNull()?.message?.takeUnless { it.isBlank() }
                    ?: LocalizedStrings.copyFailed()
                recordFileError(
                    peerSeparator, targetFolder, directory, peerRoot, copy, entries, peerDirectory, errorCount,
                    firstFailedPath, firstErrorMessage, task, targetPath, message, true
                )
            }
            // Runs for both outcomes, so doneCount advances once per processed file.
            onFileDone(lock, doneCount, copy, task, total, success, targetPath)
        }

        @JvmStatic
        fun recordDirectoryError(
            directory: FileEntry3,
            copy: CrossEndpointCopy,
            peerDirectory: FileEntry3,
            peerRoot: String,
            peerSeparator: String,
            errorCount: Counter,
            firstFailedPath: Holder<String?>,
            firstErrorMessage: Holder<String?>,
            task: CacheEntry,
            path: String,
            message: String,
            resolved: Boolean
        ) {
            // The same shown text goes into the notification and into firstErrorMessage.
            val shownMessage = if (message.isBlank()) LocalizedStrings.genericError() else message
            val relative = tab.C0(directory.path, path)
            val trimmed = tab.C0(copy.basePath, relative)
            // Rebuild the failed path in the peer's form, falling back to the peer directory itself
            val failedSource = EntryFactory.entry(
                if (trimmed.isBlank()) peerDirectory.path
                else PathText.concat(tab.D0(peerSeparator, peerRoot), peerSeparator, abb.U(trimmed, copy.basePath, peerSeparator)),
                peerDirectory.storageId,
                peerDirectory.storageRoot,
                resolved
            )
            val failedTarget = EntryFactory.entry(
                path, directory.storageId, directory.storageRoot, resolved,
                directory.copy(path = path).kind
            )
            // The title is always the generic error text, whatever the message.
            notifyFailure(copy, task, failedSource, failedTarget, shownMessage, LocalizedStrings.genericError())
            // Every failure bumps errorCount, but only the first failure's path and message are
            // kept; later failures never overwrite them.
            errorCount.count++
            if (firstFailedPath.value == null) {
                firstFailedPath.value = path
            }
            if (firstErrorMessage.value == null) {
                firstErrorMessage.value = shownMessage
            }
        }
    }
}
