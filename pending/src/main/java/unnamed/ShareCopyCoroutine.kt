/*
 * Copies every file found under a source location into a target location for one session,
 * publishing progress and per-file status through the repository's metrics. The invoke operator
 * prepares the target, collects a scan of the source into a pending list, then hands that list to
 * runParallel, which calls copyFile for each request. Each copyFile call creates or streams one
 * file and then calls reportProgress. The counters, the first-failure holders and the last-update
 * stamp are created once in invoke and shared by all the parallel copies. reportProgress and
 * throttledProgress change them only while holding the shared lock. The result is a failure when
 * the target cannot be prepared, the scan reports an error, or any file fails.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext

/**
 * Holds the session, copying repository, source, target and cancellation used by invoke; the
 * helper methods take all their state as parameters instead.
 */
class ShareCopyCoroutine(
    val session: CacheEntry,
    val copier: Repository,
    val source: FileEntry,
    val target: FileEntry,
    val cancellation: CancellationException,
) {

    /**
     * Records the outcome of one file under the lock and advances the shared counters; copyFile
     * calls it once per request, whether the copy succeeded or not.
     */
    suspend fun reportProgress(
        lock: LockHandle,
        processed: Counter,
        repository: Repository,
        session: CacheEntry,
        succeeded: Counter,
        failed: Counter,
        failedPath: Holder,
        failedMessage: Holder,
        shownMax: Counter,
        total: Counter,
        lastUpdate: DownloadState,
        ok: Boolean,
        path: String,
        message: String,
    ) {
        lock.lock()
        try {
            processed.value += 1
            repository.metrics().setString(session, "path", path)
            if (ok) {
                succeeded.value += 1
                // On success, a non-empty message is kept as the file's status text, while an
                // empty one clears any status left from copying.
                if (message.length > 0) {
                    repository.metrics().setValue(session, path, message)
                } else {
                    repository.metrics().clearField(session, path)
                }
            } else {
                failed.value += 1
                var text = message
                // An empty failure message falls back to the generic copy error text, so the
                // summary has a message to show.
                if (text.length == 0)
                    text = LocalizedStrings.copyErrorText()
                // Only the first failure is kept for the final summary.
                if (failedPath.value == null)
                    failedPath.value = path
                if (failedMessage.value == null)
                    failedMessage.value = text
            }
            val now = System.currentTimeMillis()
            // shownMax only moves when processing overtakes it, and then jumps to the full total;
            // e.g. with shownMax 40 after the scan and total 45, the 41st result publishes 45 and
            // later results skip this block.
            if (processed.value > shownMax.value) {
                shownMax.value = total.value
                lastUpdate.value = now
                repository.metrics().setString(session, "progressMax", shownMax.value.toString())
            }
            repository.metrics().setString(session, "progressCur", processed.value.toString())
        } finally {
            // Unlocking in finally keeps a throwing metrics call from leaving the lock held for
            // the other parallel copies.
            lock.unlock(null)
        }
    }

    /**
     * Publishes the counter when forced, on every interval-th value, or once minIntervalMs has
     * passed since the last push, and stores the pushed value in done.
     */
    suspend fun throttledProgress(
        lock: LockHandle,
        counter: Counter,
        interval: Int,
        lastUpdate: DownloadState,
        minIntervalMs: Long,
        done: Counter,
        repository: Repository,
        session: CacheEntry,
        force: Boolean,
    ) {
        lock.lock()
        try {
            val now = System.currentTimeMillis()
            // With interval 20 and 500 ms: a counter of 40 pushes at once, 41 at 150 ms after the
            // last push returns early, and 41 after 600 ms pushes.
            if (!force && !(counter.value % interval == 0 || now - lastUpdate.value >= minIntervalMs))
                return
            lastUpdate.value = now
            done.value = counter.value
            repository.metrics().flushText(session, counter.value)
        } finally {
            lock.unlock(null)
        }
    }

    /**
     * Copies one scanned request into the target directory, publishing its size and status, then
     * hands the outcome to reportProgress.
     */
    suspend fun copyFile(
        repository: Repository,
        target: FileEntry,
        session: CacheEntry,
        tag: String,
        source: FileEntry,
        cancellation: CancellationException,
        lock: LockHandle,
        processed: Counter,
        succeeded: Counter,
        failed: Counter,
        failedPath: Holder,
        failedMessage: Holder,
        shownMax: Counter,
        total: Counter,
        lastUpdate: DownloadState,
        request: CopyRequest,
    ) {
        // Cancellation is checked before this file's path or metrics are touched.
        repository.checkCancelled(session, cancellation)
        val entry = request.entry
        val path = Repository.buildPath(target.path, request.name)

        repository.metrics().setString(session, "path", path)
        val size = entry.size
        // Clamped to at least 1, so an entry reporting zero blocks still gives writeStream a count
        // of 1.
        val blockCount = Math.max(1, entry.blockCount()).toLong()

        val startStamp = System.currentTimeMillis()
        // The estimator, lastProgress stamp and copiedBytes counter are per-file state passed to
        // writeStream; lastProgress starts at the copy's start time.
        val estimator = ThroughputEstimator(5, 0L, startStamp)
        val lastProgress = DownloadState()
        lastProgress.value = startStamp
        val copiedBytes = DownloadState()

        repository.metrics().setTotal(session, path, size)
        // The copying status text is only shown when there are bytes to transfer.
        if (size > 0L) {
            val progressText = LocalizedStrings.statusFormat().format(LocalizedStrings.copyingText())
            repository.metrics().setValue(session, path, progressText)
        }

        // Empty files are created directly; everything else is streamed from the source.
        val result = if (entry.size == 0L) {
            withContext(AppDispatchers.IO) { runCatching { createEmptyFile(path) } }
        } else {
            repository.copyStream(entry.path, label = tag) { input ->
                repository.writeStream(
                    input,
                    path,
                    request,
                    copiedBytes,
                    size,
                    blockCount,
                    lastProgress,
                    estimator,
                    session,
                    cancellation,
                )
            }
        }

        // getOrDefault gives false for a failed Result, so a thrown exception and a false return
        // both count as a failure.
        val ok = result.getOrDefault(false)
        val message = if (ok) "" else describeError(LocalizedStrings.copyErrorText(), result.exceptionOrNull())
        if (ok) {
            repository.metrics().markCompleted(session, path, size)
            entry.copy(volumeId = source.volumeId, volumeRoot = source.volumeRoot)
            val created = createFileEntry(path, target.volumeId, target.volumeRoot, false)
            repository.metrics().clearField(session, created.path)
        } else {
            // The failure record pairs the source entry, placed on the source volume, with a
            // target entry built on the target volume.
            val failedEntry = entry.copy(volumeId = source.volumeId, volumeRoot = source.volumeRoot)
            val created = createFileEntry(path, target.volumeId, target.volumeRoot, false)
            repository.recordFailure(session, failedEntry, created, message, LocalizedStrings.copyErrorText())
            repository.metrics().removeEntry(session, path)
        }
        // Called on both branches, so processed grows once for every request.
        reportProgress(
            lock,
            processed,
            repository,
            session,
            succeeded,
            failed,
            failedPath,
            failedMessage,
            shownMax,
            total,
            lastUpdate,
            ok,
            path,
            message,
        )
    }

    /**
     * Runs the whole share copy, returning a failure for target, scan or file errors, otherwise
     * success with whether succeeded equals the scanned total.
     */
    suspend operator fun invoke(scope: CoroutineScope): Result<Boolean> {
        val tag = "share-copy:" + session.name
        val sourceName = Repository.normalize(source.path)
        val lock = LockHandleImpl()
        val total = Counter()
        val processed = Counter()
        val succeeded = Counter()
        val failed = Counter()
        val failedPath = Holder()
        val failedMessage = Holder()
        val shownMax = Counter()
        val lastUpdate = DownloadState()
        val pending = mutableListOf<CopyRequest>()

        // Progress is reset to 0 of 0 and the path to the target before any work starts.
        copier.metrics().setString(session, "progressCur", "0")
        copier.metrics().setString(session, "progressMax", "0")
        copier.metrics().setString(session, "path", target.path)

        // Progress is pushed every 20 items or after 500 ms, whichever comes first.
        val interval = 20
        val minIntervalMs = 500L

        copier.checkCancelled(session, cancellation)
        // Target preparation runs on the IO dispatcher with exceptions captured; either a false
        // result or an exception stops the copy.
        val targetReady = withContext(AppDispatchers.IO) { runCatching { prepareTarget(target) } }
        if (!targetReady.getOrDefault(false)) {
            val text = describeError(LocalizedStrings.targetErrorText(), targetReady.exceptionOrNull())
            // Falls back to the plain target error text when the description comes back empty.
            val message = if (text.length == 0) LocalizedStrings.targetErrorText() else text
            copier.recordFailure(session, source, target, message, LocalizedStrings.targetErrorText())
            val cause = targetReady.exceptionOrNull() ?: Exception(LocalizedStrings.targetErrorText())
            return Result.failure(cause)
        }

        copier.metrics().flushText(session)
        val scanError = Holder()
        val scanHandle = copier.metrics().scanHandle(session)
        // Scan items are sent from scanInto through a channel flow and collected below one at a
        // time.
        val scanned = channelFlow<ScanItem> {
            copier.scanInto(this, sourceName, scanHandle, tag)
        }
        scanned.collect { item ->
            val error = item.error
            // A later scan error overwrites an earlier one, so only the last is reported.
            if (error != null) {
                scanError.value = error
            } else {
                pending.add(item.request)
                total.value += 1
                throttledProgress(lock, total, interval, lastUpdate, minIntervalMs, shownMax, copier, session, false)
            }
        }

        copier.metrics().clearField(session, "")
        val scanErrorText = scanError.value as String?
        if (scanErrorText != null) {
            copier.recordFailure(session, source, target, scanErrorText, LocalizedStrings.scanErrorTitle())
            return Result.failure(Exception(scanErrorText))
        }

        // An empty source is shown as 1 of 1 so the progress reads complete.
        if (total.value == 0) {
            copier.metrics().setString(session, "progressMax", "1")
            copier.metrics().setString(session, "progressCur", "1")
            return Result.success(true)
        }

        val limits = parallelLimits(TaskKind.Share, null, false)
        // The size of each request's entry is passed to runParallel as a per-item measure, along
        // with a per-item cancellation check.
        runParallel(
            pending,
            limits,
            { copier.checkCancelled(session, cancellation) },
            { request: CopyRequest -> request.entry.size },
        ) { request ->
            copyFile(
                copier,
                target,
                session,
                tag,
                source,
                cancellation,
                lock,
                processed,
                succeeded,
                failed,
                failedPath,
                failedMessage,
                shownMax,
                total,
                lastUpdate,
                request,
            )
        }
        // A forced push publishes the final count even when the last item matched neither the
        // interval nor the time limit.
        throttledProgress(lock, total, interval, lastUpdate, minIntervalMs, shownMax, copier, session, true)

        copier.metrics().setString(session, "progressCur", processed.value.toString())
        if (failed.value > 0) {
            // The summary uses the first failed path, the number of failures and the first failure
            // message.
            val errorText = formatTemplate(
                LocalizedStrings.failureSummaryFormat(),
                failedPath.value as String?,
                failed.value,
                failedMessage.value as String?,
            )
            copier.metrics().setValue(session, target.path, errorText)
            return Result.failure(Exception(errorText))
        }

        copier.metrics().clearField(session, target.path)
        // Reaching here means no file failed; the target's status field is cleared before
        // returning.
        return Result.success(succeeded.value == total.value)
    }
}
