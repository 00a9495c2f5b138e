package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Brings a sync task's local state in line with the task's current definition, inside the
 * caller's transaction: run details of other devices are dropped; an unchanged fingerprint keeps
 * the stored state; a changed one clears the task's baseline and pending deletions and starts a
 * fresh state row. Was BackgroundTaskCoroutine case 9.
 */
class LocalStateReset(
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val lastCapture: Any?,
    completion: nl1?,
) : heb(2, completion), u65 {

    // Suspension point reached so far; 0 before the first run.
    @JvmField
    var label: Int = 0

    // The loaded state, kept across the suspension after label 2.
    @JvmField
    var receiver: Any? = null

    override fun q(value: Any?, completion: Any?): Any? {
        val transaction = value as TransactionStep
        return (u(CompletionBridge.of(completion) as nl1, transaction) as LocalStateReset).w(Unit)
    }

    override fun u(completion: nl1?, value: Any?): nl1 {
        return LocalStateReset(firstCapture as SyncRepository2, secondCapture as SyncTask, lastCapture as String, completion)
    }

    override fun w(result: Any?): Any? {
        val fingerprint = lastCapture as String
        val task = secondCapture as SyncTask
        val store = firstCapture as SyncRepository2
        val database = store.database
        val resumedAt = label
        var state: SyncTaskState? = null
        var loaded: Any? = null
        when (resumedAt) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val taskId = task.id
                label = 1
                loaded = store.loadState(taskId, this)
                if (loaded === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                ResultKt.throwOnFailure(result)
                loaded = result
            }

            2 -> {
                state = receiver as SyncTaskState?
                ResultKt.throwOnFailure(result)
            }

            3, 4, 5 -> ResultKt.throwOnFailure(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Each step runs when resuming at an earlier label, so resuming at label n
        // continues with the next step. Resuming at label 3, for example, goes straight to
        // the history deletion.
        if (resumedAt <= 1) {
            state = loaded as SyncTaskState?
            val queries = database.runDetailQueries
            val taskId = task.id
            val ownerDeviceId = task.ownerDeviceId
            // This task's run details owned by other devices are deleted before the
            // fingerprint check. The deletion happens even when the stored state is kept.
            val deleted = (queries.driver as Driver)
                .execute(
                    -620496727,
                    "DELETE FROM SyncRunDetail WHERE taskId = ? AND ownerDeviceId != ?",
                    DeleteBinder(taskId, 1, ownerDeviceId),
                )
            queries.notifyQueries(-620496727, RunDetailTablesProvider(24))
            // The loaded state is kept in receiver because the fingerprint check after
            // label 2 reads it.
            receiver = state
            label = 2
            if (deleted.value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (resumedAt <= 2) {
            // An unchanged fingerprint keeps the stored state. With no stored state the
            // comparison fails, because fingerprint is a non-null String, and the reset
            // runs.
            if (Equality.areEqual(state?.fingerprint, fingerprint)) {
                return state
            }
            // A changed fingerprint clears this task's runs and history before the local
            // state row is replaced.
            val cleared = database.runQueries.deleteForTask(task.id)
            receiver = null
            label = 3
            if ((cleared as QueryResult).value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (resumedAt <= 3) {
            val cleared = database.historyQueries.deleteForTask(task.id)
            receiver = null
            label = 4
            if ((cleared as QueryResult).value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        if (resumedAt <= 4) {
            val queries = database.localStateQueries
            val taskId: Long = task.id
            val inserted = (queries.driver as Driver)
                .execute(
                    2121530262,
                    "INSERT OR REPLACE INTO SyncTaskLocalState(taskId, fingerprint, confirmedFingerprint, baselineEstablished, pendingRunId, confirmationNotified) VALUES (?, ?, ?, ?, ?, ?)",
                    StateBinder(taskId, fingerprint, 4),
                )
            queries.notifyQueries(2121530262, LocalStateTablesProvider(10))
            receiver = null
            label = 5
            if (inserted.value === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The returned state is built from the new fingerprint with empty, false and zero
        // fields. It is not read back from the database.
        return SyncTaskState(fingerprint, "", false, 0L, false, "", EmptyItems.LIST, "")
    }
}
