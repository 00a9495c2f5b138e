/*
 * Plans and runs copy, move and delete jobs. Entry points first call resolveConflicts, which
 * checks the destination listing for name conflicts and waits on the SelectionHolder until the
 * conflicts are settled. The result is then passed to transferAll, which registers one CacheEntry
 * per item with the TaskManager and launches the supplied transfer function for each one.
 * checkTransfer and resolveRequest delete a source after a transfer and send the outcome to the
 * task's status. Items that need a lock key or a share key are sent through mutexProvider one at a
 * time before the rest go as a single batch.
 */
package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.CancellationException

/**
 * The function-typed properties are used as plug-in steps: destinationRoot and trashRoot serve as
 * per-item transfer functions, nameLookup lists a destination, and documentIndex and fileIndex
 * look up a connection or provider in the session snapshot by the request's sourceId.
 */
class FileTransferCoordinator(
    val transferQueue: TaskManager,
    val pathResolver: ZipDownloader,
    val conflictResolver: ConflictResolver,
    val nameLookup: suspend (String) -> Result<List<FileEntry>>,
    val jobLocks: suspend (String, suspend () -> Unit) -> Boolean,
    val urlLookup: suspend (String) -> Result<FileEntry>,
    val destinationRoot: suspend (CacheEntry, FileEntry, FileEntry) -> Result<Boolean>,
    val trashRoot: suspend (CacheEntry, FileEntry, FileEntry) -> Result<Boolean>,
    val fileFactory: FileFactory,
    val settingsStore: SettingsStore,
    val sessionRepository: HomeScreenDependencies,
    val documentIndex: (Any?, String) -> DeviceConnection?,
    val fileIndex: (Any?, String) -> StorageProvider?,
    val mutexProvider: suspend (String, suspend () -> Unit) -> Boolean,
) {

    suspend fun resolveRequest(
        request: FileEntry,
    ): Result<Boolean> {
        val sourceType = request.sourceType
        val deviceId = request.sourceId
        // branches follow the declaration order of SourceType
        val results = when (sourceType.ordinal) {
            // Local entries are deleted on the IO dispatcher, and that result is returned as it
            // is.
            0 -> return withContext(Dispatchers.IO) { LocalFiles.delete(request) }
            1 -> {
                // A missing connection for the sourceId fails at once and nothing is deleted.
                val connection = documentIndex(sessionRepository.snapshot(), deviceId)
                    ?: return Result.failure(ConnectionNotFoundException(LocalizedStrings.connectionNotFound()))
                if (request.isDirectory) {
                    // A directory is removed with one call whose Result is returned directly. A
                    // file goes through deleteAll, which gives a list of per-path results that is
                    // checked below.
                    return connection.directories.delete(request.path)
                }
                connection.files.deleteAll(listOf(request.path))
            }
            2 -> {
                // This source type is always rejected, with a localized message that falls back to
                // the default strings.
                val message = LocalizedStrings.byLocale[Locales.current()]?.unsupportedSource
                    ?: LocalizedStrings.defaultStrings.unsupportedSource
                return Result.failure(Exception(message))
            }
            3 -> {
                val provider = fileIndex(sessionRepository.snapshot(), deviceId)
                    ?: return Result.failure(ProviderNotFoundException(LocalizedStrings.providerNotFound()))
                return provider.delete(request)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // A failure of the whole deleteAll call is passed on before any per-path result is read.
        val error = results.exceptionOrNull()
        if (error != null) {
            return Result.failure(error)
        }
        // Only one path was passed to deleteAll, so the first per-path result is the answer.
        val first = results.getOrThrow().firstOrNull()
        if (first != null) {
            return first
        }
        // An empty result list has no outcome, so it is reported as an unknown error.
        val message = LocalizedStrings.byLocale[Locales.current()]?.unknownError
            ?: LocalizedStrings.defaultStrings.unknownError
        return Result.failure(Exception(message))
    }

    suspend fun checkTransfer(
        task: CacheEntry,
        source: FileEntry?,
    ): Result<Boolean> {
        // A null source means there is nothing to delete, so this succeeds without touching the
        // queue.
        if (source == null) return Result.success(true)
        // Nothing is deleted if the task cannot run or was cancelled. This is reported as a
        // failure, not as a thrown exception.
        if (!transferQueue.awaitRunnable(task.id) || transferQueue.isCancelled(task.id)) {
            return Result.failure(CancellationException(LocalizedStrings.cancelled()))
        }
        val status = LocalizedStrings.byLocale[Locales.current()]?.removingSourceStatus
            ?: LocalizedStrings.defaultStrings.removingSourceStatus
        // The status is shown before the delete, so the user sees what is happening while
        // resolveRequest runs.
        transferQueue.updateStatus(task, source.path, status)
        val result = resolveRequest(source)
        result.onSuccess { transferQueue.markDone(task, source.path) }
        val error = result.exceptionOrNull()
        if (error != null) {
            // A null or blank error message is replaced with the localized unknown error, so the
            // status line is never empty.
            var message = error.message ?: ""
            if (message.isBlank()) {
                message = LocalizedStrings.byLocale[Locales.current()]?.unknownError
                    ?: LocalizedStrings.defaultStrings.unknownError
            }
            transferQueue.updateStatus(task, source.path, message)
        }
        return result
    }

    suspend fun transferAll(
        items: List<TransferItem>,
        type: JobId,
        title: String,
        transfer: suspend (CacheEntry, FileEntry, FileEntry) -> Result<Boolean>,
        lease: LeaseInfo? = null,
        awaitCompletion: Boolean = false,
        onStart: suspend () -> Unit = {},
        metadata: Map<String, String> = emptyMap(),
        afterTransfer: suspend (CacheEntry, FileEntry, FileEntry) -> Result<Boolean> = { _, _, _ -> Result.success(true) },
        onCreated: (CacheEntry, FileEntry, FileEntry) -> Unit = { _, _, _ -> },
    ): List<Long> {
        // The caller's metadata goes in first, so the per-item "path" and the lease keys override
        // any keys of the same name. The lease root is added only when it is non-null.
        val triples = items.map { item ->
            val taskMetadata = buildMap {
                putAll(metadata)
                put("path", item.source.path)
                if (lease != null) {
                    put("externalFileLeaseId", lease.id)
                    val root = lease.root
                    if (root != null) {
                        put("externalFileLeaseRoot", root)
                    }
                }
            }
            val task = CacheEntry(
                type = type,
                metadata = taskMetadata,
                sourceType = item.source.sourceType,
                sourceId = item.source.sourceId,
            )
            // Each task is paired with a deferred that its launched job completes. awaitCompletion
            // waits on these deferreds.
            Triple(task, item, CompletableDeferred<Result<Boolean>>())
        }
        // The order matters: all tasks are queued, then onCreated runs, then the lease is
        // attached, then onStart runs, and only then is anything launched. Any throw in this block
        // undoes the whole batch in the catch below.
        try {
            for (entry in triples) {
                transferQueue.add(entry.first)
            }
            for ((task, item) in triples) {
                onCreated(task, item.source, item.target)
            }
            if (lease != null) {
                LeaseRegistry.attachTasks(lease, triples.map { it.first.id })
            }
            try {
                onStart()
            } catch (e: CancellationException) {
                // nothing has been launched yet, so the queued tasks are dropped
                for (entry in triples) {
                    transferQueue.remove(entry.first)
                }
                throw e
            }
            for ((task, item, waiter) in triples) {
                // afterTransfer runs only after a successful transfer, and its own Result is
                // ignored. The waiter always receives the transfer's result.
                transferQueue.launch(task) {
                    try {
                        val result = transfer(task, item.source, item.target)
                        if (result.isSuccess) {
                            afterTransfer(task, item.source, item.target)
                        }
                        waiter.complete(result)
                    } catch (e: Throwable) {
                        // The waiter is completed before the rethrow. Without this, a caller
                        // waiting on the deferred would hang.
                        waiter.complete(Result.failure(e))
                        throw e
                    }
                }
            }
        } catch (error: Throwable) {
            val message = LocalizedStrings.byLocale[Locales.current()]?.transferFailed
                ?: LocalizedStrings.defaultStrings.transferFailed
            val tag = LogTag.current()
            Logger.write(LogLevel.ERROR, error, "[" + LogClock.timestamp() + "] [ERROR] [" + tag + "] " + message)
            // Every task is removed, including any that were already launched. Waiters that are
            // not yet complete get the error, and the lease is released before the rethrow.
            for ((task, _, waiter) in triples) {
                transferQueue.remove(task)
                if (!waiter.isCompleted) {
                    waiter.complete(Result.failure(error))
                }
            }
            if (lease != null) {
                LeaseRegistry.release(lease.id)
            }
            throw error
        }
        if (awaitCompletion) {
            val results = triples.map { it.third.await() }
            // getOrDefault(false) counts Result.success(false) as a failure. For example,
            // [success(true), success(false)] picks the second result. It has no exception, so
            // IllegalStateException(title) is thrown.
            val failed = results.firstOrNull { !it.getOrDefault(false) }
            if (failed != null) {
                throw failed.exceptionOrNull() ?: IllegalStateException(title)
            }
        }
        // Ids are returned in the same order as items.
        return triples.map { it.first.id }
    }

    suspend fun downloadAsZip(
        destination: FileEntry,
        list: List<FileEntry>,
        we: SelectionHolder,
    ) {
        val jobType = JobId.Copy
        val b = pathResolver
        // The browser zip path is used only on JS when the destination is Local and there is
        // either more than one entry or a single directory.
        if (PlatformInfo.current == Platform.JS
            && destination.sourceType == SourceType.Local
            && list.isNotEmpty()
            && (list.size != 1 || list.single().isDirectory)
        ) {
            val k = list.first().sourceId
            // Every entry must be a Device entry from the same sourceId as the first one and must
            // already have a cached entry in pathResolver. Otherwise the normal conflict-resolving
            // copy below is used.
            val allDevice = list.all { entry ->
                entry.sourceType == SourceType.Device && entry.sourceId == k && b.findCachedEntry(entry) != null
            }
            if (allDevice) {
                var target = destination.path
                if (!destination.isDirectory) {
                    // If the destination is a file, the download goes into its parent directory.
                    target = PathUtils.parentOf(target, File.separator)
                }
                // A single directory is handed to startDownload instead of being zipped.
                if (list.size == 1 && list.single().isDirectory) {
                    b.startDownload(list.single(), target)
                    return
                }
                val taskManager = b.taskManager
                if (list.isEmpty()) return
                val seen = LinkedHashSet<String>()
                val plan = ArrayList<NamedFileEntry>(list.size)
                for (entry in list) {
                    // A blank name becomes "item". Backslashes count as separators, and only the
                    // last segment is kept. If that segment is blank, "item" is used as well.
                    var rawName = entry.name
                    if (rawName.isBlank()) {
                        rawName = "item"
                    }
                    val normalized = rawName.replace('\\', '/')
                    val lastSegment = normalized.substringAfterLast('/').trimEnd('/')
                    var name = "item"
                    if (!lastSegment.isBlank()) {
                        name = lastSegment
                    }
                    // A repeated name gets "(n)" inserted before its extension, starting at 2 and
                    // counting up until the name is unused. For example, "a.txt" three times gives
                    // "a.txt", "a(2).txt" and "a(3).txt". A dot at index 0 or at the end is not
                    // treated as an extension, so ".env" becomes ".env(2)". A literal "a(2).txt"
                    // that comes after a generated one becomes "a(2)(2).txt".
                    if (name in seen) {
                        val dot = name.lastIndexOf('.')
                        val parts = if (dot > 0 && dot < name.length - 1) {
                            Pair(name.substring(0, dot), name.substring(dot))
                        } else {
                            Pair(name, "")
                        }
                        val stem = parts.first
                        val ext = parts.second
                        var n = 2
                        while (true) {
                            name = "$stem($n)$ext"
                            if (name !in seen) {
                                seen.add(name)
                                break
                            }
                            n++
                        }
                    } else {
                        seen.add(name)
                    }
                    plan.add(NamedFileEntry(entry, name))
                }
                val nyc1 = MultiZipPlan(plan)
                // All entries go into one zip task. Its "path" lists every source path, separated
                // by commas.
                val zipTask = CacheEntry(
                    type = jobType,
                    metadata = mapOf(
                        "path" to list.joinToString(", ") { it.path },
                        "__webrtc_browser_zip_dest" to "downloads.zip",
                    ),
                    sourceType = list.first().sourceType,
                    sourceId = list.first().sourceId,
                )
                taskManager.add(zipTask)
                taskManager.launch(zipTask) { b.downloadZip(zipTask, nyc1, target) }
                return
            }
        }
        // A listing failure counts as an empty listing here. A null result means there are no
        // conflicts to transfer, so nothing is done.
        val y = resolveConflicts(destination, list, we, null, false)
            ?: return
        // Items with a lock key are copied one at a time while holding their key, and each copy is
        // awaited. A failed copy is swallowed, and ensureActive rethrows only if this coroutine
        // was cancelled.
        val filtered = y.filter { item -> ProcessingHelper.lockKeyFor(item.source) != null }
        for (item in filtered) {
            val s = ProcessingHelper.lockKeyFor(item.source) ?: continue
            val granted = mutexProvider(s) {
                try {
                    transferAll(listOf(item), JobId.Copy, LocalizedStrings.copyTitle(), destinationRoot, awaitCompletion = true)
                } catch (e: Exception) {
                    currentCoroutineContext().ensureActive()
                }
            }
            // If a lock is not granted, the function stops, and no other items are transferred.
            if (!granted) return
        }
        // The remaining items are queued as one batch, and the function does not wait for them.
        val list2 = y - filtered.toSet()
        val s = LocalizedStrings.copyTitle()
        transferAll(list2, jobType, s, destinationRoot)
    }

    suspend fun processRequest(
        destination: FileEntry,
        list: List<FileEntry>,
        listExisting: suspend () -> Result<List<FileEntry>>,
        awaitCompletion: Boolean,
    ): List<Long> {
        SourceGuard.check(destination.sourceType)
        // An empty selection returns before the destination is listed.
        if (list.isEmpty()) return emptyList()
        val list2 = listExisting().getOrDefault(emptyList())
        val we = SelectionHolder()
        // A fresh holder is used, and there is no wait for it to be resolved. Every detected
        // conflict is forced to Replace, so this copy never asks the user.
        we.update(conflictResolver.detectConflicts(list, destination, list2, we))
        val list3 = we.conflicts.map { item ->
            item.copy(resolution = ConflictResolution.Replace)
        }
        val list4 = conflictResolver.buildTransferList(list3, destination, list2)
        val s = LocalizedStrings.copyTitle()
        return transferAll(list4, JobId.Copy, s, destinationRoot, awaitCompletion = awaitCompletion)
    }

    suspend fun moveSelected(
        yq: ExternalFileImportTarget,
        list: List<FileEntry>,
        we: SelectionHolder,
        lease: LeaseInfo?,
        shareKeys: Map<String, String>,
        onStart: suspend () -> Unit,
    ): List<Long> {
        val destination = yq.destination
        // strict is true, so a failed destination listing throws ListingFailedException instead of
        // being treated as empty.
        val list2 = resolveConflicts(destination, list, we, { nameLookup(yq.destination.path) }, true)
            ?: return emptyList()
        // Only system-share items that have a key in shareKeys go through the keyed mutex. All
        // other items go into the final batch.
        val shares = list2.filter { item ->
            val source = item.source
            source.sourceType == SourceType.Share && source.sourceId == "system-share" && shareKeys[item.source.path] != null
        }
        val regular = list2 - shares.toSet()
        val results = ArrayList<Long>()
        // the lease is released here unless the final transfer took it over
        var handedOver = false
        try {
            for (item in shares) {
                val key = shareKeys.getValue(item.source.path)
                // Share items are copied one at a time, each with awaitCompletion, and each
                // receives onStart. Their failures are swallowed unless the coroutine was
                // cancelled. They do not carry the lease.
                val granted = mutexProvider(key) {
                    try {
                        results += transferAll(
                            listOf(item),
                            JobId.Copy,
                            LocalizedStrings.copyTitle(),
                            destinationRoot,
                            awaitCompletion = true,
                            onStart = onStart,
                        )
                    } catch (e: Exception) {
                        currentCoroutineContext().ensureActive()
                    }
                }
                // A denied lock returns an empty list, even if earlier share copies already
                // produced ids. The finally block then releases the lease.
                if (!granted) return emptyList()
            }
            if (regular.isNotEmpty()) {
                val s = LocalizedStrings.copyTitle()
                // Only this batch carries the lease. handedOver is set only after transferAll
                // returns, because from then on the queued tasks hold the lease.
                val ids = transferAll(regular, JobId.Copy, s, destinationRoot, lease = lease, onStart = onStart)
                handedOver = true
                return results + ids
            }
            return results
        } finally {
            if (!handedOver && lease != null) {
                LeaseRegistry.release(lease.id)
            }
        }
    }

    suspend fun moveFiles(
        s: String,
        y: List<FileEntry>,
        we: SelectionHolder,
    ) {
        // If the destination lookup fails, the function returns without doing anything.
        val destination = urlLookup(s).getOrNull() ?: return
        val list = resolveConflicts(destination, y, we, null, false)
            ?: return
        val title = LocalizedStrings.byLocale[Locales.current()]?.moveTitle
            ?: LocalizedStrings.defaultStrings.moveTitle
        // Move jobs use trashRoot as the per-item transfer function, in place of destinationRoot.
        transferAll(list, JobId.Move, title, trashRoot)
    }

    suspend fun resolveConflicts(
        destination: FileEntry,
        list: List<FileEntry>,
        we: SelectionHolder,
        listExisting: (suspend () -> Result<List<FileEntry>>)?,
        strict: Boolean,
    ): List<TransferItem>? {
        SourceGuard.check(destination.sourceType)
        // A caller-supplied listing is used in place of looking up the destination path by name.
        val listing = if (listExisting != null) {
            listExisting()
        } else {
            nameLookup(destination.path)
        }
        val existing = if (strict) {
            listing.getOrElse { throw ListingFailedException() }
        } else {
            listing.getOrDefault(emptyList())
        }
        we.update(conflictResolver.detectConflicts(list, destination, existing, we))
        // This suspends until the holder's resolved flow emits true, which means the user has
        // finished choosing how each conflict is handled.
        we.resolved.first { it }
        // Callers treat null as "nothing to do". They return without queuing any tasks.
        if (we.conflicts.isEmpty()) return null
        return conflictResolver.buildTransferList(we.conflicts, destination, existing)
    }
}
