/*
 * Runs the two kinds of RecoveryCoroutine that are built: kind 5 passes a sync task and its
 * serialized state to a BackgroundTaskCoroutine run on the repository's executor, and kind 6 lists
 * stored local-state task ids that are absent from a given set. h creates a fresh instance bound
 * to the completion through s and runs it with w(Unit), so label starts at 0 for each run. Any
 * other kind throws IllegalStateException from both s and w.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * One class carries ten suspending bodies, chosen by taskKind. a and b hold that body's two inputs,
 * and their types depend on taskKind. Kinds 5 and 6 (the sync task store's local states) are the
 * ones the build constructs; the other kinds are in RecoveryCoroutineOtherKinds.
 */
class RecoveryCoroutine(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    c: nl1?,
    @JvmField val taskKind: Int,
) : heb(1, c), q65 {

    // Suspension point reached so far; 0 before the first run.
    @JvmField
    var label: Int = 0

    // constructor(recoveries, repository, c), kind 8: see RecoveryCoroutineOtherKinds

    override fun h(value: Any?): Any? {
        // The cast holds for kinds 5 and 6, because other kinds throw inside s before it is
        // reached.
        return (s(CompletionBridge.of(value) as nl1) as RecoveryCoroutine).w(Unit)
    }

    override fun s(completion: nl1): nl1 {
        return when (taskKind) {
            // kinds 0 to 4: see RecoveryCoroutineOtherKinds
            5 -> RecoveryCoroutine(a as SyncTask, b as SyncRepository2, completion, 5)
            6 -> RecoveryCoroutine(a as SyncRepository2, b as Set<*>, completion, 6)
            // kinds 7, 8 and 9: see RecoveryCoroutineOtherKinds
            else -> throw IllegalStateException("kind $taskKind")
        }
    }

    override fun w(p0: Any?): Any? {
        when (taskKind) {
            // kinds 0 to 4: see RecoveryCoroutineOtherKinds
            5 -> {
                val v = this.a as SyncTask
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val t = SyncTaskSerialization.serializeTaskState(v)
                        val x = this.b as SyncRepository2
                        val executor = x.executor
                        val block = BackgroundTaskCoroutine(x, v, t, null, 9)
                        label = 1
                        // The executor's result is returned directly: a suspension marker suspends
                        // this coroutine, and step 1 later returns the resumed value as the
                        // result.
                        return executor.runSuspending(block, this)
                    }
                    1 -> {
                        rk6.J(p0)
                        return p0
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            6 -> {
                val t2: Any?
                when (label) {
                    0 -> {
                        rk6.J(p0)
                        val t = this.a as SyncRepository2
                        val queries = t.database.syncTaskLocalStateQueries
                        val v = arrayOf("SyncTaskLocalState")
                        val driver = queries.d
                        val mapper = QueryLambda(25)
                        val x = TableQuery(
                            -1563936240, v, driver, "SyncTaskLocalState.sq",
                            "selectTaskIds", "SELECT taskId FROM SyncTaskLocalState", mapper
                        )
                        label = 1
                        // If the query completes without suspending, t2 is used at once and step 1
                        // is never reached.
                        t2 = bo6.s(
                            x, this
                        )
                        if (t2 === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        rk6.J(p0)
                        t2 = p0
                    }
                    else -> {
                        Logger4.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val result = t2 as Iterable<*>
                val set = this.b as Set<*>
                val destinationC = ArrayList<Any?>()
                for (element0 in result) {
                    // Each id is turned into a Long before the lookup, so b must hold Long values
                    // to match, and the original element is what is kept. Example: ids [1, 2, 3]
                    // with b = {2L} give [1, 3]; with b = {2} as Int nothing matches and all three
                    // stay.
                    val mValue = (element0 as Number).toLong()
                    if (!set.contains(mValue)) destinationC.add(
                        element0
                    )
                }
                return destinationC
            }
            // kinds 7, 8 and 9: see RecoveryCoroutineOtherKinds
            else -> throw IllegalStateException("kind $taskKind")
        }
    }
}
