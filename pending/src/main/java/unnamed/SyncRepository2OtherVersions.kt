// Members of the sync tasks' local-state store that nothing calls, moved here unchanged from
// SyncRepository2.kt; kept out of the build. Callers: submitEvent, insertRunDetails,
// storeRecords: none; updateEntry: none (the updateEntry of CachedStatFileStore and DispatchRunnable
// are other classes'); verifySyncDefinition: only SyncRecoveryCoroutine, constructed only by SynchronizationBaselineJob,
// which nothing constructs; transactor: only RunDetailCoroutine's runInsertDetails, which nothing
// calls, and ResourceFetchContinuationOtherKinds.
package unnamed


class SyncRepository2OtherVersions {

    public suspend fun submitEvent(previousDigest: Long, fileHash: String, batchId: String): Any? {
        return runLocked(SyncEventBlock(this, previousDigest, fileHash, batchId, null, 4))
    }

    public suspend fun updateEntry(id: Long, value: String, version: Long): Any? {
        return runLocked(EntryUpdateBlock(this, id, value, version, null, 3))
    }

    public suspend fun insertRunDetails(runId: Long, name: String, startedAt: Long, details: List<*>) {
        runLocked(RunDetailsBlock(this, runId, name, details, startedAt, null))
    }

    public suspend fun storeRecords(records: List<*>) {
        runLocked(RecoveryCoroutine(records, this, null))
    }

    public suspend fun verifySyncDefinition(id: Long, definition: String) {
        val existing = loadSyncRecord(id)
        // A missing record also fails here, since null never equals the given definition.
        if (existing?.definition != definition) {
            error("Synchronization definition changed")
        }
    }

    public val transactor = TaskDispatcher(driver)
}
