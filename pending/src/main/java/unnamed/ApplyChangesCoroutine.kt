/*
 * Finishes a sync run: uploads a run record, flushes the target's journal entry and reports the
 * target and each item. The finally block releases tasks, stops writers and clears the request's
 * continuation state even when upload or reporting fails.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Uploads the run record for [target], reports the results of [target] and [items],
 * and always releases their tasks afterwards.
 */
private suspend fun applyChanges(
    session: DownloadScheduler,
    target: CacheEntry,
    items: List<CacheEntry>,
    request: SyncTask,
    writer: EventBatcher,
    revision: Long,
    label: String,
    currentEntries: ByteRef,
    pendingEntries: ByteRef,
    removedEntries: ByteRef,
    attributes: Map<*, *>
) {
    if (session.taskManager().isActive(target.id) ||
        items.any { session.taskManager().isActive(it.id) }
    ) {
        session.progressTracker().getActiveEntries(request.id)
    }

    val runRecord = SyncFinalizer.buildRunRecord(
        revision, request, label, currentEntries, pendingEntries, removedEntries, attributes
    )
    // Upload runs before the try; a failure is rethrown inside it, so the finally block still releases every task.
    val upload = runCatching { writer.upload(runRecord) }
    try {
        val uploaded = upload.getOrThrow()
        Journals.journal.flushEntry(target.id)
        session.runWithDefaults(request, uploaded)
        for (candidate in items) {
            // single throws unless exactly one entry matches, so each item must appear once in
            // currentEntries; its report takes that entry's status and error.
            val result = currentEntries.value.single { it.id == candidate.id }
            session.reportResult(
                candidate,
                uploaded.copy(status = result.status, error = result.error),
                emptySet()
            )
        }
        // Only the target gets the ReportContext keys, or an empty set when that context element
        // is absent.
        val scope = coroutineContext[ReportContext]?.keys
        session.reportResult(target, uploaded, scope ?: emptySet())
    } finally {
        for (candidate in items) {
            val result = currentEntries.value.single { it.id == candidate.id }
            session.taskManager().releaseTask(candidate, result.status != SyncRunStatus.Success)
            session.taskManager().stopWriter(candidate.id)
        }
        // A failed upload yields null, which is not Success, so the flag is true.
        session.taskManager().releaseTask(target, upload.getOrNull()?.status != SyncRunStatus.Success)
        session.taskManager().stopWriter(target.id)
        session.continuationState.remove(request.id)
    }
}
