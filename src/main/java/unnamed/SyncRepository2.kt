package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult

@Suppress("unused")
public class SyncRepository2(
    private val store: ScopeContext,
    private val driver: Driver,
) {
    private val awaitAction: suspend () -> Any? = AwaitGate::await
    private val mutex = Mutex()

    /** [runLocked] for a compiled suspend block: the block runs on the caller's continuation. */
    @JvmName("runLockedCompiled")
    public suspend fun runLocked(compiled: q65): Any? {
        val block: suspend () -> Any? = {
            suspendCoroutineUninterceptedOrReturn { continuation -> compiled.invoke(continuation) }
        }
        return runLocked(block)
    }

    /** The app database whose sync query holders the store's blocks read. */
    public val database: ScopeContext get() = store

    /** The transacter the store's blocks run their suspending transactions on: the database. */
    public val executor: ScopeContext get() = store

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

    public suspend fun fetchItem(id: Long): Any? {
        return runLocked(ItemBlock(this, id, null, 1))
    }

    public suspend fun processAll(tasks: List<SyncTask>) {
        val ids = tasks.map(SyncTask::id)
        // Duplicate task ids are dropped before the batch query.
        val filteredIds = ids.toSet()
        // The batch result must be a List of Numbers, or the casts throw.
        val items = runLocked(RecoveryCoroutine(this, filteredIds, null, 6)) as List<*>
        // Each item and each task takes the lock separately, so other calls can run between them.
        for (item in items) {
            runLocked(ItemBlock(this, (item as Number).toLong(), null, 0))
        }
        for (item in tasks) {
            runLocked(RecoveryCoroutine(item, this, null, 5))
        }
    }

    public suspend fun fetchSingle(id: Long?): Any? {
        return runLocked(RecoveryCoroutine(id, this, null, 7))
    }

    /** Stores the scheduler's current task list: the name the scheduler's full pass uses. */
    public suspend fun saveTasks(tasks: List<SyncTask>) = processAll(tasks)

    private val transacter = object : TransacterImpl(driver.sqlDriver) {}

    /** Runs [block] in one database transaction. */
    public fun runInTransaction(block: () -> Unit) {
        transacter.transaction { block() }
    }

    /** [runInTransaction] under the name the schedule pass uses. */
    public fun transaction(block: () -> Unit) = runInTransaction(block)

    /** The task's local sync state, or null when none is stored yet. */
    public fun fetchPref(taskId: Long): SyncTaskState? =
        driver.sqlDriver.executeQuery(
            null,
            "SELECT fingerprint, confirmedFingerprint, baselineEstablished, pendingRunId, confirmationNotified, scheduleTimeZone, fixedTargetsJson, fixedSourceBinding FROM SyncTaskLocalState WHERE taskId = ?",
            { cursor ->
                QueryResult.Value(
                    if (!cursor.next().value) null else SyncTaskState(
                        cursor.getString(0)!!,
                        cursor.getString(1)!!,
                        cursor.getLong(2)!! != 0L,
                        cursor.getLong(3)!!,
                        cursor.getLong(4)!! != 0L,
                        cursor.getString(5)!!,
                        Json.parseToJsonElement(cursor.getString(6)!!).jsonArray.toList(),
                        cursor.getString(7)!!,
                    )
                )
            },
            1,
        ) { bindLong(0, taskId) }.value

    /**
     * Records the task's schedule: its state row follows the task's current definition [key] (a
     * changed definition starts a fresh state), and the time zone its next run was computed in.
     */
    public fun saveSchedule(taskId: Long, key: String, zone: kotlinx.datetime.TimeZone) {
        if (fetchPref(taskId)?.fingerprint != key) {
            driver.sqlDriver.execute(
                null,
                "INSERT OR REPLACE INTO SyncTaskLocalState(taskId, fingerprint, confirmedFingerprint, baselineEstablished, pendingRunId, confirmationNotified) VALUES (?, ?, '', 0, 0, 0)",
                2,
            ) {
                bindLong(0, taskId)
                bindString(1, key)
            }
        }
        driver.sqlDriver.execute(
            null,
            "UPDATE SyncTaskLocalState SET scheduleTimeZone = ? WHERE taskId = ?",
            2,
        ) {
            bindString(0, zone.id)
            bindLong(1, taskId)
        }
        driver.sqlDriver.notifyListeners("SyncTaskLocalState")
    }
    /**
     * Unknown keys in stored phase JSON are ignored instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** [loadSyncRecord] as compiled code calls it, with its own continuation. */
    public fun loadState(taskId: Long, continuation: Continuation<Any?>): Any? {
        val load: suspend (Long) -> SyncTaskState? = { loadSyncRecord(it) }
        return load.startCoroutineUninterceptedOrReturn(taskId, continuation)
    }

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
