/*
 * Under the owner's lock, re-checks a finished task entry, waits up to five seconds for it to
 * settle, then re-checks the entry as it stands. Unless the eviction is forced or user-cancelled,
 * it rebuilds the entry's page entries from the journal. Successful entries are then reset, and
 * local state is updated.
 */
package unnamed

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal suspend fun evictPage(owner: TaskManager, entryId: Long, forceEvict: Boolean, allowDelete: Boolean) {
    owner.lock.withLock {
        val entry = owner.findTask(entryId) ?: return
        if (entry.status !in setOf(EntryStatus.FAILURE, EntryStatus.SUCCESS)) return
        if (owner.findWriter(entryId) != null) return
        if (owner.isRunning.value) return
        if (owner.cancelledIds.value.contains(entryId)) return

        // A timeout yields null, so it returns just as it does when awaitSettled gives anything
        // but true.
        val settled = withTimeoutOrNull(5000L) { owner.awaitSettled(entryId) }
        if (settled != true) return

        val current = owner.findTask(entryId) ?: return
        val previousSequence = current.sequence
        val status = current.status
        if (status !in setOf(EntryStatus.FAILURE, EntryStatus.SUCCESS)) return
        if (owner.findWriter(entryId) != null) return
        if (owner.isRunning.value) return
        if (owner.cancelledIds.value.contains(entryId)) return

        // A pending delete always makes this false; otherwise it is true when the entry is being
        // deleted or is stale.
        val canceledByUser = !owner.isPendingDelete(entryId) && (owner.isDeleting(entryId) || owner.isStale(current))
        if (!forceEvict && !canceledByUser) {
            // The finally block removes this mark on every exit, including the early returns
            // below.
            owner.inFlightIds.update { it + entryId }
            try {
                val entries = try {
                    owner.journal.readEntries(entryId)
                } catch (e: Exception) {
                    // This page's entries are replaced by a single marker entry before the event
                    // is emitted and processing stops.
                    owner.pageEntries.update { list ->
                        list.filterNot { it.pageId == entryId } + PageEntry(entryId, null, "journal_unreadable")
                    }
                    owner.emitEvent(JournalUnreadable(entryId))
                    return
                }
                // A null journal result deletes the task only when deletion is allowed; otherwise
                // it is rebuilt as an empty list.
                if (allowDelete && entries == null) {
                    owner.deleteTask(previousSequence)
                    return
                }

                val entriesOrEmpty = entries ?: emptyList()
                val rebuiltEntries = buildPageEntries(entryId, entriesOrEmpty, owner.journal).entries
                owner.pageEntries.update { list -> list.filterNot { it.pageId == entryId } + rebuiltEntries }
                // An aliased entry whose rebuild yields no page entries is deleted instead of
                // being reset.
                if (rebuiltEntries.isEmpty() && entryId in owner.keyAliases.value) {
                    owner.deleteTask(previousSequence)
                    return
                }
            } finally {
                owner.inFlightIds.update { it - entryId }
            }
        }

        if (status == EntryStatus.SUCCESS) {
            owner.clearProgress(entryId)
            if (!owner.isDeleting(entryId)) {
                owner.notifier.cancel(entryId)
            }
            var updated = current.reset()
            if (canceledByUser && owner.isStale(current)) {
                val origin = owner.findTask(previousSequence)
                updated = updated.withOrigin(owner.originOf(origin ?: current), current.startedAt(), current.finishedAt())
            }
            owner.saveTask(updated)
        }
        owner.updateTaskLocal(entryId, forceEvict)
    }
}
