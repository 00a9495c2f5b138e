/*
 * Holds, for a coroutine body class, the q, u and w dispatch for kinds 0 to 5 and a fallback kind,
 * each kind driving a different receiver stored in target with taskId as its argument. The one
 * constructor here fixes kind at 5 with a Ticker target. q does not run this class's w: u builds a
 * SyncCleanupContinuation for the same kind, target and taskId, and q drives that object's w. w in
 * this class keeps the per-kind state machines, where label records the suspending call a resume
 * returns from.
 */
package unnamed

// Cases of SyncCleanupContinuation for kinds that nothing in the build constructs; kept out of the
// build. They serve task lookups, flows, drag state, the task service, the ticker and the task
// processor through names the build does not hold yet.
class SyncCleanupContinuationOtherKinds : heb, u65 {
    /**
     * 0 on first entry; each kind sets it just before a suspending call, so on resume w skips the
     * steps already done; labels a kind never sets lead to Errors.fail.
     */
    var label: Int = 0
    val kind: Int
    val taskId: Long
    /**
     * Receiver for the kind, cast in u and w to the type that kind expects; a mismatched type
     * throws ClassCastException at the cast.
     */
    val target: Any?

    constructor(taskId: Long, target: Ticker, completion: nl1?) : super(2, completion) {
        this.kind = 5
        this.taskId = taskId
        this.target = target
    }

    /**
     * Every kind casts value to bq1 and then ignores it, since u does not read value; the branches
     * differ only in which kind u uses.
     */
    override fun q(value: Any?, completion: Any?): Any? {
        val unit = pnc.a
        return when (kind) {
            0 -> {
                val scope = value as bq1
                (u(completion as nl1, scope) as SyncCleanupContinuation).w(unit)
            }

            1 -> {
                val scope = value as bq1
                (u(completion as nl1, scope) as SyncCleanupContinuation).w(unit)
            }

            2 -> {
                val scope = value as bq1
                (u(completion as nl1, scope) as SyncCleanupContinuation).w(unit)
            }

            3 -> {
                val scope = value as bq1
                (u(completion as nl1, scope) as SyncCleanupContinuation).w(unit)
            }

            4 -> {
                val scope = value as bq1
                (u(completion as nl1, scope) as SyncCleanupContinuation).w(unit)
            }

            5 -> {
                val scope = value as bq1
                (u(completion as nl1, scope) as SyncCleanupContinuation).w(unit)
            }

            else -> {
                val scope = value as bq1
                (u(completion as nl1, scope) as SyncCleanupContinuation).w(unit)
            }
        }
    }

    /**
     * Kind 5 uses SyncCleanupContinuation's Ticker constructor; every other kind passes its own
     * number on, except the fallback, which passes 7.
     */
    override fun u(completion: nl1?, value: Any?): nl1 {
        val target = this.target
        return when (kind) {
            0 -> SyncCleanupContinuation(target as TaskLookup, taskId, completion, 0)
            1 -> SyncCleanupContinuation(target as FlowHolder, taskId, completion, 1)
            2 -> SyncCleanupContinuation(target as DragState, taskId, completion, 2)
            3 -> SyncCleanupContinuation(target as kq, taskId, completion, 3)
            4 -> SyncCleanupContinuation(target as TaskService, taskId, completion, 4)
            5 -> SyncCleanupContinuation(taskId, target as Ticker, completion)
            else -> SyncCleanupContinuation(target as TaskProcessor, taskId, completion, 7)
        }
    }

    override fun w(result: Any?): Any? {
        var unit: Any? = pnc.a
        val taskId = this.taskId
        val target = this.target
        val suspended = cq1.COROUTINE_SUSPENDED
        return when (kind) {
            // Kind 0 starts a TaskQuery for taskId and hands it to bo6.s; on resume at label 1 the
            // result is returned unchanged as the outcome.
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
                    val queries = (target as TaskLookup).store.queries
                    QueryDefaults.INSTANCE
                    val mapper = RowMapper(28)
                    val query = TaskQuery(queries, this.taskId, mapper, 0)
                    label = 1
                    outcome = bo6.s(query, this)
                }
                outcome
            }

            1 -> {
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
                    // Kind 1 passes the holder's state and an IdFilter for taskId to p91.B; on
                    // resume at label 1 the result is returned unchanged.
                    val state = (target as FlowHolder).state as bwa
                    val predicate = IdFilter(taskId, null)
                    label = 1
                    outcome = p91.B(state, predicate, this)
                }
                outcome
            }

            2 -> {
                // Kind 2 makes two calls on drag.offset: first with taskId wrapped by ia8, then
                // kq.a toward ia8(0L) with the spec built below; label 1 resumes after the first,
                // label 2 after the second.
                val drag = target as DragState
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            rk6.J(result)
                            drag.dragged.value = null
                            return unit
                        }
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                } else {
                    rk6.J(result)
                    val offset = drag.offset
                    val start = ia8(taskId)
                    label = 1
                    if (offset.f(this, start) === suspended) {
                        return suspended
                    }
                }
                val offset = drag.offset
                val origin = ia8(0L)
                // Two 1.0f values packed into one long as the visibility threshold
                val high = 1.0f.toRawBits().toLong()
                // Both halves hold the raw bits of 1.0f, 0x3F800000, so packed is
                // 0x3F8000003F800000; the mask keeps the low half from spreading sign bits into
                // the high half.
                val packed = (1.0f.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                val spec = k77.K(0.0f, 400.0f, 1, ia8(packed))
                label = 2
                if (kq.a(offset, origin, spec, null, null, this, 12) === suspended) {
                    return suspended
                }
                // Reached either directly or on resume at label 2, so dragged is cleared only
                // after kq.a has returned.
                drag.dragged.value = null
                unit
            }

            // Kind 3 calls kq.a on the target with ia8(taskId) and spec b9a.d; unit is replaced by
            // the suspended marker when the call suspends, or by null on an unknown label.
            3 -> {
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(result)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    rk6.J(result)
                    val animatable = target as kq
                    val offset = ia8(taskId)
                    val spec = b9a.d
                    label = 1
                    if (kq.a(animatable, offset, spec, null, null, this, 12) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }

            4 -> {
                val value: Any?
                if (label != 0) {
                    if (label != 1) {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    rk6.J(result)
                    // On resume the loaded value is unwrapped from the jk9 result, while on a
                    // direct return it is used as load returned it; both paths then wrap it in a
                    // new jk9.
                    value = (result as jk9).c
                } else {
                    rk6.J(result)
                    val service = target as TaskService
                    label = 1
                    value = service.load(taskId, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                jk9(value)
            }

            5 -> {
                // Kind 5 makes two calls to z41.v, with taskId - 8 and then 8, so the arguments
                // sum to taskId; for taskId 100 they are 92 and 8. Label 1 resumes before the
                // second call, label 2 after it.
                run waited@{
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 2) {
                                rk6.J(result)
                                return@waited
                            }
                            Errors.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        rk6.J(result)
                    } else {
                        rk6.J(result)
                        label = 1
                        if (z41.v(taskId - 8L, this) === suspended) {
                            return suspended
                        }
                    }
                    label = 2
                    if (z41.v(8L, this) === suspended) {
                        return suspended
                    }
                }
                val sink = (target as Ticker).sink
                // With no sink the body still returns Unit and emits nothing; otherwise one
                // TimedEvent carrying taskId as its Timestamp is sent.
                if (sink != null) {
                    val timestamp = Timestamp(taskId)
                    sink.emit(TimedEvent(timestamp))
                }
                unit
            }

            else -> {
                // The fallback kind passes taskId to TaskProcessor.process and returns the
                // suspended marker if it suspends, Unit once it completes at label 1, or null for
                // an unknown label.
                if (label != 0) {
                    if (label == 1) {
                        rk6.J(result)
                    } else {
                        Errors.fail("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    rk6.J(result)
                    val processor = target as TaskProcessor
                    label = 1
                    if (processor.process(taskId, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
        }
    }
}
