package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

@Suppress("unused")
public class SyncRepository2(
    private val store: ScopeContext,
    driver: Driver,
) {
    private val awaitAction: suspend () -> Any? = AwaitGate::await
    private val mutex = Mutex()

    // Runs the block while holding the mutex, after waiting for the gate to open.
    public suspend fun runLocked(block: suspend () -> Any?): Any? {
        // The lock is taken before waiting on the gate, so callers queue on the mutex first. Mutex
        // is not reentrant, so a block must not call runLocked itself.
        mutex.lock()
        try {
            awaitAction()
            return block()
        } finally {
            mutex.unlock()
        }
    }

    public suspend fun submitEvent(previousDigest: Long, fileHash: String, batchId: String): Any? {
        return runLocked(SyncEventBlock(this, previousDigest, fileHash, batchId, null, 4))
    }

    public suspend fun fetchItem(id: Long): Any? {
        return runLocked(ItemBlock(this, id, null, 1))
    }

    public suspend fun updateEntry(id: Long, value: String, version: Long): Any? {
        return runLocked(EntryUpdateBlock(this, id, value, version, null, 3))
    }

    public suspend fun processAll(tasks: List<SyncTask>) {
        val ids = tasks.map(SyncTask::id)
        // Duplicate task ids are dropped before the batch query.
        val filteredIds = ids.toSet()
        // The batch result must be a List of Numbers, or the casts throw.
        val items = runLocked(SyncBatchBlock(this, filteredIds, null, 6)) as List<*>
        // Each item and each task takes the lock separately, so other calls can run between them.
        for (item in items) {
            runLocked(ItemBlock(this, (item as Number).toLong(), null, 0))
        }
        for (item in tasks) {
            runLocked(SyncBatchBlock(item, this, null, 5))
        }
    }

    public suspend fun fetchSingle(id: Long?): Any? {
        return runLocked(SyncBatchBlock(id, this, null, 7))
    }

    public suspend fun insertRunDetails(runId: Long, name: String, startedAt: Long, details: List<*>) {
        runLocked(RunDetailsBlock(this, runId, name, details, startedAt, null))
    }

    public suspend fun storeRecords(records: List<*>) {
        runLocked(SyncBatchBlock(records, this, null))
    }

    public suspend fun verifySyncDefinition(id: Long, definition: String) {
        val existing = loadSyncRecord(id)
        // A missing record also fails here, since null never equals the given definition.
        if (existing?.definition != definition) {
            error("Synchronization definition changed")
        }
    }

    public val transactor = TaskDispatcher(driver)
    /**
     * Unknown keys in stored phase JSON are ignored instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    public suspend fun loadSyncRecord(watermark: Long): SyncTaskState? {
        val query = RecordQuery(store.syncQueries, watermark, RecordRowMapper(8), 6)
        val row = awaitOneOrNull(query) as SyncRecordRow?
        if (row != null) {
            return SyncTaskState(
                row.definition,
                row.clientId,
                row.started != 0L,
                row.refreshAfterMs,
                row.registered != 0L,
                row.agentId,
                json.decodeFromString(ListSerializer(SyncPhase.serializer()), row.phasesJson),
                row.nextStep,
            )
        }
        return null
    }

}
