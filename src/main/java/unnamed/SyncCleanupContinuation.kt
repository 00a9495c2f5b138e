package unnamed

/**
 * One class serving eight suspend bodies, chosen by kind (0 to 7). The target field holds the
 * receiver for that kind, and label holds the resume point inside it. Kind 6 (deleting a sync
 * task's rows) is the one the build constructs; the other kinds are in
 * SyncCleanupContinuationOtherKinds.
 */
class SyncCleanupContinuation : heb, u65 {
    var label: Int = 0
    val kind: Int
    val taskId: Long
    val target: Any?

    // constructor(taskId, target: Ticker, completion), kind 5: see SyncCleanupContinuationOtherKinds

    constructor(target: Any?, taskId: Long, completion: nl1?, kind: Int) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.taskId = taskId
    }

    /**
     * The cast of value depends on kind: kind 6 expects a TransactionStep; the other kinds are in
     * SyncCleanupContinuationOtherKinds. The value is only passed on to u, which does not use it.
     */
    override fun q(value: Any?, completion: Any?): Any? {
        val unit = pnc.a
        return when (kind) {
            0 -> {
                val scope = value as kotlinx.coroutines.CoroutineScope
                (u(CompletionBridge.of(completion) as nl1, scope) as SyncCleanupContinuation).w(unit)
            }

            // kinds 1 to 5: see SyncCleanupContinuationOtherKinds
            6 -> {
                val transaction = value as TransactionStep
                (u(CompletionBridge.of(completion) as nl1, transaction) as SyncCleanupContinuation).w(unit)
            }

            // kind 7: see SyncCleanupContinuationOtherKinds
            else -> throw IllegalStateException("kind $kind")
        }
    }

    /**
     * Copies kind, target and taskId into a fresh instance with label 0. A target of the wrong
     * type for its kind throws ClassCastException here.
     */
    override fun u(completion: nl1?, value: Any?): nl1 {
        val target = this.target
        return when (kind) {
            0 -> SyncCleanupContinuation(target as FileAccessChecker, taskId, completion, 0)
            // kinds 1 to 5: see SyncCleanupContinuationOtherKinds
            6 -> SyncCleanupContinuation(target as SyncRepository2, taskId, completion, 6)
            // kind 7: see SyncCleanupContinuationOtherKinds
            else -> throw IllegalStateException("kind $kind")
        }
    }

    override fun w(result: Any?): Any? {
        var unit: Any? = pnc.a
        val taskId = this.taskId
        val target = this.target
        val suspended = cq1.COROUTINE_SUSPENDED
        return when (kind) {
            // Kind 0 reads the permissions of the role taskId (a FileAccessChecker's role lookup).
            0 -> {
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(result)
                        outcome = result
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    rk6.J(result)
                    val queries = (target as FileAccessChecker).scopeContext.deviceRolePermissionQueries
                    val mapper = DeviceMessageDispatcher(28)
                    val query = DeviceRoleDevicePermissionQuery(queries, this.taskId, mapper, 0)
                    // Set before the call so that a resume returns the call's result directly as
                    // outcome.
                    label = 1
                    outcome = bo6.s(query, this)
                }
                outcome
            }

            // kinds 1 to 5: see SyncCleanupContinuationOtherKinds
            // Kind 6 deletes rows for taskId in order: task rows, related rows, local state, run
            // detail. Labels 1 to 4 mark completed steps, so a resume continues with the next
            // deletion and never repeats an earlier one.
            6 -> {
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
                        (localStateQueries.d as QueryDriver)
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
                    (runDetailQueries.d as QueryDriver)
                        .b(1322050124, "DELETE FROM SyncRunDetail WHERE taskId = ?", TaskIdBinder(20, taskId))
                runDetailQueries.z(1322050124, RunDetailTablesProvider(25))
                label = 4
                // Whether it returns directly or resumes at label 4, the body ends with unit.
                if (query.b !== suspended) {
                    return unit
                }
                unit = suspended
                unit
            }
            // kind 7: see SyncCleanupContinuationOtherKinds
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
