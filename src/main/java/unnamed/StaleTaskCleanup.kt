package unnamed

/**
 * Deletes a sync task's rows of this device inside the caller's transaction: its baseline entries,
 * pending deletions, local state and run details. Was SyncCleanupContinuation kind 6.
 */
class StaleTaskCleanup(target: Any?, taskId: Long, completion: nl1?) : heb(2, completion), u65 {
    var label: Int = 0
    val taskId: Long = taskId
    val target: Any? = target

    override fun q(value: Any?, completion: Any?): Any? {
        val unit = pnc.a
        val transaction = value as TransactionStep
        return (u(CompletionBridge.of(completion) as nl1, transaction) as StaleTaskCleanup).w(unit)
    }

    override fun u(completion: nl1?, value: Any?): nl1 {
        return StaleTaskCleanup(target as SyncRepository2, taskId, completion)
    }

    override fun w(result: Any?): Any? {
        var unit: Any? = pnc.a
        val taskId = this.taskId
        val target = this.target
        val suspended = cq1.COROUTINE_SUSPENDED
        // Kind 6 deletes rows for taskId in order: task rows, related rows, local state, run
        // detail. Labels 1 to 4 mark completed steps, so a resume continues with the next
        // deletion and never repeats an earlier one.
        val database = (target as SyncRepository2).database
        run localStateDeleted@{
            run taskRowsDeleted@{
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                if (label == 4) {
                                    rk6.J(result)
                                    return unit
                                }
                                Errors.fail("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            rk6.J(result)
                            return@localStateDeleted
                        }
                        rk6.J(result)
                        return@taskRowsDeleted
                    }
                    rk6.J(result)
                } else {
                    rk6.J(result)
                    val deletion = database.taskQueries.deleteByTaskId(taskId)
                    label = 1
                    if ((deletion as r69).b === suspended) {
                        return suspended
                    }
                }
                val deletion = database.relatedQueries.deleteByTaskId(taskId)
                label = 2
                if ((deletion as r69).b === suspended) {
                    return suspended
                }
            }
            val localStateQueries = database.localStateQueries
            val query =
                (localStateQueries.d as fp)
                    .b(2047129783, "DELETE FROM SyncTaskLocalState WHERE taskId = ?", TaskIdBinder(24, taskId))
            // Registered under the same numeric id as the query built just above.
            localStateQueries.z(2047129783, LocalStateTablesProvider(2))
            label = 3
            if (query.b === suspended) {
                return suspended
            }
        }
        val runDetailQueries = database.runDetailQueries
        val query =
            (runDetailQueries.d as fp)
                .b(1322050124, "DELETE FROM SyncRunDetail WHERE taskId = ?", TaskIdBinder(20, taskId))
        runDetailQueries.z(1322050124, RunDetailTablesProvider(25))
        label = 4
        // Whether it returns directly or resumes at label 4, the body ends with unit.
        if (query.b !== suspended) {
            return unit
        }
        unit = suspended
        return unit
    }
}
