/*
 * Handles one page of listed entries during a folder transfer and updates the shared counters,
 * holders and session state passed in by the caller. A failed page sets the holder message and
 * logs a warning. Otherwise each entry's path is made relative to rootPath and counted. Files are
 * queued for the caller, and folders are created at the target path one at a time on the IO
 * dispatcher. Each folder's result is reported, and the session's current path is cleared at the
 * end.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collector for one page of listed entries during a folder transfer.
 *
 * - Counts every resolved entry. Files also add their size to [byteCounter]
 *   and are queued into [items].
 * - Folders are collected and then created at the target in batches of 30,
 *   each outcome being reported through [TransferProgress].
 * - A failed page is logged as a warning and its message is kept in [holder].
 */
internal class FileSyncJob(
    private val holder: Holder,
    private val repository: Repository,
    private val counter: Counter,
    private val byteCounter: ByteCounter,
    private val session: TransferRequest2,
    private val items: MutableList<ResolvedEntry>,
    private val source: FileEntry3,
    private val cancellation: CancellationException,
    private val rootPath: String,
    scope: JobScope,
    private val options: ProgressGate,
    private val concurrency: Int,
    private val rateLimit: ByteCounter,
    private val timeout: Long,
    private val quota: Counter,
    private val target: FileEntry3,
    private val failCounter: Counter,
    private val skipCounter: Counter,
    private val doneCounter: Counter,
    private val errorHolder: Holder,
    private val resultHolder: Holder,
) : EntryCollector {

    override suspend fun emit(value: Result<Any?>) {
        // Called before any work on the page and called again before each folder below, with the
        // same session and cancellation.
        repository.awaitResume(session, cancellation)
        value.exceptionOrNull()?.let { error ->
            holder.value = error.message?.takeIf { it.isNotBlank() } ?: LocalizedStrings.getGenericErrorText()
            // Variant 0 of the current locale's table uses WARNING_FORMAT and any other variant
            // uses WARNING_FORMAT_ALT. If the locale key has no table, WARNING_FORMAT is used.
            val template = LocalizedStrings.tables[Locales.currentKey()]?.let { table ->
                when (table.variant) {
                    0 -> StringTable.WARNING_FORMAT
                    else -> StringTable.WARNING_FORMAT_ALT
                }
            } ?: StringTable.WARNING_FORMAT
            // The cast holds because holder.value was just assigned a String.
            val msg = MessageFormatter.format(arrayOf(holder.value as String), template.pattern)
            val tag = LogContext.tag()
            ProviderHelpers.appendAndLogError(
                "[${SessionHelper.formatTimestamp()}] [WARNING] [$tag] ", msg, LogLevel.WARNING, null
            )
            return
        }
        val entries = value.getOrDefault(emptyList<FileEntry3>()) as List<*>
        if (entries.isEmpty()) return

        // Files are queued into items; folders are kept here and created below
        val resolvedList = ArrayList<ResolvedEntry>()
        entries.forEach { raw ->
            val e = raw as FileEntry3
            // The normalized path is written back into the entry itself, so later reads of
            // entry.path see the normalized form.
            e.path = repository.normalizePath(e.path)
            // Entries that resolve to the root are dropped before they are counted, so they never
            // affect counter or byteCounter.
            val resolved = resolveTarget(e) ?: return@forEach
            if (e.isDirectory) {
                counter.value++
                TransferProgress.publish(options, counter, concurrency, rateLimit, timeout, quota, repository, session, false)
                resolvedList.add(resolved)
            } else {
                counter.value++
                byteCounter.value += e.size.coerceAtLeast(0L)
                repository.sessionStore().setTransferredBytes(session, byteCounter.value)
                TransferProgress.publish(options, counter, concurrency, rateLimit, timeout, quota, repository, session, false)
                items.add(resolved)
            }
        }
        // A page with only files returns here without resetting the session's current path.
        if (resolvedList.isEmpty()) return

        // ── Create the collected folders: 30 at a time ───────────────────
        resolvedList.chunked(30).forEach { batch ->
            for (resolved in batch) {
                val entry = resolved.entry
                repository.awaitResume(session, cancellation)
                // Joins the source path with the entry's path relative to rootPath.
                val targetPath = repository.resolveTargetPath(source.path, resolved.path)
                repository.sessionStore().markPending(session, targetPath)
                // runCatching turns any exception from createDirectory into a failed Result, so
                // one bad folder does not stop the rest of the batch.
                val outcome: Result<Boolean> = withContext(Dispatchers.IO) {
                    runCatching { createDirectory(targetPath) }
                }
                val failure = outcome.exceptionOrNull()
                if (failure == null) {
                    val created = outcome.getOrThrow()
                    if (created) {
                        FileEntries.create(repository.normalizePath(entry.path), target.volume, target.volumeRoot, true)
                        val folder = FileEntries.create(targetPath, source.volume, source.volumeRoot, true)
                        repository.sessionStore().setCurrentPath(session, folder.path)
                    }
                    // When createDirectory returns false, the folder is reported as not created
                    // with the transfer-failed text, and no entries are built for it.
                    val message = if (created) "" else LocalizedStrings.getTransferFailedText()
                    TransferProgress.publishResult(
                        options, failCounter, repository, session, skipCounter, doneCounter,
                        errorHolder, resultHolder, quota, counter, rateLimit, created, targetPath, message
                    )
                } else {
                    val sourceEntry = FileEntries.create(repository.normalizePath(entry.path), target.volume, target.volumeRoot, true)
                    val targetEntry = FileEntries.create(targetPath, source.volume, source.volumeRoot, true)
                    // The exception message, or an empty string when it has none, is stored
                    // together with the transfer-failed text.
                    repository.recordFailure(
                        session, sourceEntry, targetEntry, failure.message ?: "", LocalizedStrings.getTransferFailedText()
                    )
                    TransferProgress.publishResult(
                        options, failCounter, repository, session, skipCounter, doneCounter,
                        errorHolder, resultHolder, quota, counter, rateLimit, false, targetPath, failure.message ?: ""
                    )
                }
            }
        }
        // Runs only after every collected folder has been handled.
        repository.sessionStore().setCurrentPath(session, "")
    }

    // Maps an entry to its path relative to rootPath; the root itself yields null
    private fun resolveTarget(raw: FileEntry3): ResolvedEntry? {
        // Both paths are normalized so the prefix test compares them in the same form.
        val base = repository.normalizePath(rootPath)
        val rawPath = repository.normalizePath(raw.path)
        // A base of "/" is skipped because every normalized path would match it, and the whole
        // path is kept instead.
        val relative = if (base != "/" && rawPath.startsWith(base)) PathText.trim(base, rawPath) else rawPath
        // Adds a leading slash to a relative result, so "a/b" becomes "/a/b".
        val vPath = if (relative.isEmpty()) "" else if (relative.startsWith("/")) relative else "/$relative"
        if (vPath.isBlank() || vPath == "/") return null
        // If PathResolver throws, the virtual path itself is used as the name.
        val handlerName = runCatching { PathResolver.resolve(vPath) }.getOrDefault(vPath)
        return ResolvedEntry(raw, handlerName)
    }
}
