/*
 * Runs one of two updates on a task's stored sync state, chosen by variant: 0 resets the task, and
 * any other value sets its confirmation flag at most once. Both paths first call ensureReady with
 * the task id and key, then write SyncTaskLocalState through a raw statement and pass the same
 * numeric id with the table name to queries.z. execute returns Unit for the reset and a Boolean
 * otherwise, hence its Any type.
 */
package unnamed

class SyncTaskResetJob(
    private val database: SyncRepository2,
    private val taskId: Long,
    private val syncKey: String,
    private val variant: Int,
) {

    // Clears the task's stored run and target state, then resets its local sync state to the initial values.
    private suspend fun resetTask() {
        database.ensureReady(taskId, syncKey)
        database.store.runStateQueries.resetForTask(taskId)
        database.store.targetStateQueries.resetForTask(taskId)
        val queries = database.store.syncTaskLocalStateQueries
        (queries.d as QueryDriver).b(
            -15276451,
            "UPDATE SyncTaskLocalState SET confirmedFingerprint = '', baselineEstablished = 0, pendingRunId = 0,\n    confirmationNotified = 0, fixedTargetsJson = '[]', fixedSourceBinding = '' WHERE taskId = ?",
            { bindLong(0, taskId) },
        )
        queries.z(-15276451) { emit -> emit("SyncTaskLocalState") }
    }

    // Marks the task's confirmation as notified; returns false when it already was.
    private suspend fun checkNotified(): Boolean {
        database.ensureReady(taskId, syncKey)

        val record = database.loadSyncRecord(taskId)
        // Checking the stored flag first makes repeat calls report false: the first call returns
        // true, every later one returns false.
        if (record.confirmationNotified) {
            return false
        }

        val queries = database.store.syncTaskLocalStateQueries
        (queries.d as QueryDriver).b(
            -1109727000,
            "UPDATE SyncTaskLocalState SET confirmationNotified = 1 WHERE taskId = ?",
            { bindLong(0, taskId) },
        )
        queries.z(-1109727000) { emit -> emit("SyncTaskLocalState") }
        return true
    }

    suspend fun execute(): Any {
        return when (variant) {
            0 -> resetTask()
            else -> checkNotified()
        }
    }
}
