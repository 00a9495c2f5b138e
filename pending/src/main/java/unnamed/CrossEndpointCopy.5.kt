package unnamed

import java.util.concurrent.CancellationException

class CrossEndpointCopy(
    @JvmField val id: String,
    @JvmField val separator: String,
    @JvmField val name: String,
    @JvmField val host: String,
    @JvmField val rootPath: String,
    @JvmField val readOnly: Boolean,
    @JvmField val settings: EndpointSettings,
    @JvmField val client: TransferClient,
    @JvmField val scope: TaskScope
) : ContentPath(), ProgressTask {

    /**
     * Renames [entry] to [newName] inside its parent folder. The path cache is asked first; when it
     * does not settle the move, both paths are evicted and the rename goes to the task manager.
     */
    suspend fun rename(entry: FileEntry3, newName: String): Result<Boolean> {
        // The checks run in order (connection, then name, then the entry's own error) so the cache
        // and the task manager are never touched for a request that would be refused anyway.
        val manager = taskManager()
        val sep = separator
        if (!manager.state().isConnected) {
            return accessDenied()
        }
        if (PathRules.isInvalidName(newName)) {
            return Result.failure(AccessException(LocalizedStrings.invalidPath()))
        }
        val error = findError(entry.itemPath(), true)
        if (error != null) {
            return Result.failure(error)
        }
        val newPath = joinPath(tab.V0(tab.D0(sep, entry.path), sep, sep), newName)
        // A non-null value from the cache move settles the rename on its own; only a null result
        // falls through to eviction and the task manager rename.
        val moved = PathCache.instance.store.move(connection(), entry.itemPath(), ItemPath(newPath, null))
        val moveError = moved.exceptionOrNull()
        if (moveError != null) {
            return Result.failure(moveError)
        }
        val handled = moved.getOrNull()
        if (handled != null) {
            return Result.success(handled)
        }
        // Both the old and the new path are evicted before the rename so no cached entry survives
        // for either name; a failure of either eviction aborts before anything is renamed.
        val evictedOld = PathCache.instance.store.evict(connection(), entry.itemPath())
        val evictOldError = evictedOld.exceptionOrNull()
        if (evictOldError != null) {
            return Result.failure(evictOldError)
        }
        val evictedNew = PathCache.instance.store.evict(connection(), ItemPath(newPath, null))
        val evictNewError = evictedNew.exceptionOrNull()
        if (evictNewError != null) {
            return Result.failure(evictNewError)
        }
        return taskManager().rename(entry.itemPath(), newPath)
    }

    companion object {

        /**
         * Maps [sourcePath] below [sourceRoot] onto the destination and checks that the result
         * may be written; throws when it may not.
         */
        @JvmStatic
        suspend fun resolveDestination(
            sourcePath: String,
            copy: CrossEndpointCopy,
            destinationRoot: String,
            destinationSuffix: String,
            sourceRoot: String
        ): String {
            // Backslashes are turned into '/' first, then the endpoint's own separator, so the
            // path is encoded with a single separator style.
            val relative = tab.C0(sourcePath, sourceRoot).replace('\\', '/')
            val normalized = abb.U(relative, copy.separator, "/")
            val destination = RemotePaths.join(destinationRoot, RemotePaths.encode(normalized), destinationSuffix)
            // The access check runs before PathVerifier, and either one failing throws instead of
            // returning a path.
            if (!AccessChecks.check(AccessMode.Allowed, destinationRoot, destination, true)) {
                throw AccessException(LocalizedStrings.pathNotAllowed())
            }
            val error = PathVerifier.verify(destination)
            if (error != null) {
                throw error
            }
            return destination
        }

        @JvmStatic
        fun findPathError(copy: CrossEndpointCopy, path: ItemPath): Exception? {
            return copy.findError(path, false)
        }

        /**
         * Builds the path under [target] that corresponds to [sourcePath] below [sourceRoot],
         * switching from [sourceSeparator] to this endpoint's separator.
         */
        @JvmStatic
        fun resolveTargetPath(
            sourcePath: String,
            sourceSeparator: String,
            copy: CrossEndpointCopy,
            target: FileEntry3,
            sourceRoot: FileEntry3
        ): String {
            // The relative part is rewritten from the source endpoint's separator to this
            // endpoint's separator before joining.
            val relative = abb.U(tab.C0(sourcePath, sourceRoot.path), sourceSeparator, copy.separator)
            if (tab.u0(relative)) {
                return target.path
            }
            val targetPath = target.path
            val sep = copy.separator
            if (!PathRules.isInvalid(relative)) {
                val base = if (tab.u0(targetPath)) sep else targetPath
                val joined = if (abb.N(base, sep, false)) base + relative else base + sep + relative
                // The joined path must not escape the target folder.
                if (PathRules.isInside(targetPath, joined, sep)) {
                    return joined
                }
                throw IllegalArgumentException(LocalizedStrings.pathNotAllowed())
            }
            throw IllegalArgumentException(LocalizedStrings.invalidPath())
        }

        /** Copies a single file [entry] and records its success or failure. */
        @JvmStatic
        suspend fun copyFile(
            sourcePath: String,
            copy: CrossEndpointCopy,
            task: CacheEntry,
            sourceRoot: FileEntry3,
            targetRoot: FileEntry3,
            cancellation: CancellationException,
            destinationRoot: String,
            destinationSuffix: String,
            entries: List<FileEntry3>,
            failures: IntCounter,
            bytesDone: ByteRef,
            bytesTotal: ByteRef,
            lock: Lock,
            completed: IntCounter,
            totalCount: Int,
            entry: FileEntry3
        ) {
            // Cancellation is checked before any work and again after the entry is finished, so a
            // cancel during the download stops the next entry.
            checkActive(copy, task, cancellation)
            if (tab.u0(tab.C0(sourcePath, entry.path))) {
                return
            }
            val destination = resolveDestination(sourcePath, copy, destinationRoot, destinationSuffix, entry.path)
            copy.reportPath(task, destination)
            copy.progress().setDetail(task, "")
            var size = entry.size
            // A negative reported size is clamped to 0 so the chunk count and progress never work
            // with a negative total.
            if (size < 0L) {
                size = 0L
            }
            val chunks = chunkCount(size)
            copy.progress().setStatus(task, destination, LocalizedStrings.statusFormat().format(LocalizedStrings.startingLabel()))
            val progress = TransferProgress(task, destination, size, chunks, copy.progress())
            val result = copy.downloadPage(task.id, entry, destination, TransferListener(copy, task, cancellation, progress, 1))
            val succeeded = result.isSuccess
            if (succeeded) {
                progress.complete(size, LocalizedStrings.doneLabel())
                FileEntries.fileAt(entry.path, sourceRoot.modified, sourceRoot.created, false, entry.mimeType)
                updateStatus(copy, task, FileEntries.fileAt(destination, targetRoot.modified, targetRoot.created, false))
            } else {
                // A cancelled download rethrows the shared cancellation instead of being recorded
                // as a failed entry.
                if (result.exceptionOrNull() is CancellationException) {
                    throw cancellation
                }
                val message = result.exceptionOrNull()?.message?.takeUnless { tab.u0(it) }
                    ?: LocalizedStrings.unknownError()
                addEntry(
                    destinationRoot, destinationSuffix, sourceRoot, sourcePath, copy, entries, targetRoot,
                    failures, bytesDone, bytesTotal, task, destination, message, false
                )
            }
            // Reached on success and on a recorded failure alike, so every entry that is not
            // cancelled is counted once toward totalCount.
            finishEntry(lock, completed, copy, task, totalCount, succeeded, destination)
            checkActive(copy, task, cancellation)
        }

        @JvmStatic
        suspend fun copyEntries(
            copy: CrossEndpointCopy,
            task: CacheEntry,
            sourcePath: String,
            sourceRoot: FileEntry3,
            targetRoot: FileEntry3,
            cancellation: CancellationException,
            destinationRoot: String,
            failures: IntCounter,
            bytesDone: ByteRef,
            bytesTotal: ByteRef,
            lock: Lock,
            completed: IntCounter,
            totalCount: Int,
            entries: List<FileEntry3>
        ) {
            // No entries means nothing to sort, report or dispatch.
            if (entries.isEmpty()) {
                return
            }
            val sorted = o91.e1(entries, EntryComparator(12, EntryOrder(10)))
            // Folders are handled one after another, plain files afterwards in parallel.
            val folders = sorted.filter { it.isDirectory }
            for (folder in folders) {
                fetchAndNotify(
                    sourcePath, copy, task, sourceRoot, targetRoot, cancellation, destinationRoot,
                    failures, bytesDone, bytesTotal, lock, completed, totalCount, folder
                )
            }
            copy.progress().setDetail(task, "")
            val files = sorted.filter { !it.isDirectory }
            // Plain files run in parallel on the network dispatcher and share lock, counters and
            // byte totals with the folder pass above.
            ParallelTasks.runAll(
                files,
                ParallelTasks.dispatcher(WorkKind.Network, null, false),
                CancellationCheck(copy, task, cancellation, null, 3),
                EntryHandler(11),
                FileCopyJob(
                    sourcePath, copy, task, sourceRoot, targetRoot, cancellation, destinationRoot,
                    failures, bytesDone, bytesTotal, lock, completed, totalCount, null
                )
            )
        }

        /** Throws [cancellation] when the task is no longer running or has been cancelled. */
        @JvmStatic
        suspend fun checkActive(copy: CrossEndpointCopy, task: CacheEntry, cancellation: CancellationException) {
            // The same cancellation instance is thrown whether the task stopped running or was
            // cancelled, so callers see one outcome for both.
            if (!copy.progress().awaitRunning(task.id)) {
                throw cancellation
            }
            if (copy.progress().isCancelled(task.id)) {
                throw cancellation
            }
        }
    }
}
