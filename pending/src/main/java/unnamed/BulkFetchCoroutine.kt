/*
 * Runs a manual sync for the requested categories: it returns early while a restore is in progress
 * or when none are requested, then pushes every pending setting key (only if Settings is
 * requested) and every pending snapshot of a requested kind, and finally calls writeSettingValue
 * with the last pulled timestamp. Per-category successes and errors are collected and returned
 * with a flag set when any push succeeded.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BulkFetchCoroutine(private val repositoryRef: Repository2, private val optionsRef: EncryptedSettings, private val ids: Set<CategoryKind2>, private val tag: String) : suspend (SyncScope) -> ManualSyncResult {

    override suspend fun invoke(scope: SyncScope): ManualSyncResult {
        // A restore in progress yields code 5 and the same restore message for every requested
        // category.
        if (repositoryRef.isRestoreInProgress(optionsRef)) {
            return ManualSyncResult(
                5,
                ids.associateWith { LocalizedStrings.getRestoreInProgressMessage() },
                null
            )
        } else if (ids.isEmpty()) {
            return ManualSyncResult(7, null, null)
        }
        val last = repositoryRef.getLastPulledTimestamp(optionsRef)
        val out2 = mutableSetOf<CategoryKind2>()
        val findings = mutableMapOf<CategoryKind2, Throwable>()
        val pending = repositoryRef.collectPendingKeys(optionsRef)
        val changed = Ref.BooleanRef()
        val targetIds = ids
        if (targetIds.contains(CategoryKind2.Settings)) {
            val remainingIds = pending.settingKeys
            for (settingsKey in remainingIds) {
                val r = repositoryRef.pushSettingKey(optionsRef, settingsKey, scope, true)
                if (r is ApiSuccess) {
                    out2.add(CategoryKind2.Settings)
                    changed.element = true
                } else if (r is ErrorResult) {
                    // A later failure for the same category overwrites an earlier one, so only the
                    // last error is kept.
                    findings[CategoryKind2.Settings] = r.error
                }
            }
        }

        val remainingIds2 = pending.snapshots.filter { targetIds.contains(it.kind) }
        for (snapshotId in remainingIds2) {
            val r2 = repositoryRef.pushSnapshotKey(optionsRef, snapshotId, scope, true)
            if (r2 is ApiSuccess) {
                out2.add(snapshotId.kind)
                changed.element = true
            } else if (r2 is ErrorResult) {
                findings[snapshotId.kind] = r2.error
            }
        }

        val result = repositoryRef.writeSettingValue(optionsRef, scope, last, ids)
        if (result is ErrorResult) {
            // The final write's error only fills categories that have no push error yet; earlier
            // push errors are kept.
            targetIds.forEach { k ->
                if (!findings.containsKey(k)) findings[k] = result.error
            }
        } else if (result !is ApiSuccess) {
            ErrorHandler.unreachable()
        }
        return (ManualSyncResult(out2, findings, changed.element))
    }

}
