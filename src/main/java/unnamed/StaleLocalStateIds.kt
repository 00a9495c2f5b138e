package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The task ids stored in SyncTaskLocalState that are not in the given set, in query order: the
 * local states of tasks that no longer exist. Was RecoveryCoroutine kind 6.
 */
class StaleLocalStateIds(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    c: nl1?,
) : heb(1, c), q65 {

    // Suspension point reached so far; 0 before the first run.
    @JvmField
    var label: Int = 0

    override fun h(value: Any?): Any? {
        return (s(CompletionBridge.of(value) as nl1) as StaleLocalStateIds).w(Unit)
    }

    override fun s(completion: nl1): nl1 {
        return StaleLocalStateIds(a as SyncRepository2, b as Set<*>, completion)
    }

    override fun w(p0: Any?): Any? {
        val t2: Any?
        when (label) {
            0 -> {
                rk6.J(p0)
                val t = this.a as SyncRepository2
                val queries = t.database.syncTaskLocalStateQueries
                val v = arrayOf("SyncTaskLocalState")
                val driver = queries.d
                val mapper = QueryLambda(25)
                // The query is registered against the SyncTaskLocalState table and selects
                // every taskId in it.
                val x = TableQuery(
                    -1563936240, v, driver, "SyncTaskLocalState.sq",
                    "selectTaskIds", "SELECT taskId FROM SyncTaskLocalState", mapper
                )
                label = 1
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
        // Keeps the task ids that are not in b, in query order. An empty table gives an
        // empty list.
        val result = t2 as Iterable<*>
        val set = this.b as Set<*>
        val destinationC = ArrayList<Any?>()
        for (element0 in result) {
            // Each id is looked up in b as a Long, so b must hold Long values to match. An
            // Int with the same value is not found.
            val mValue = (element0 as Number).toLong()
            if (!set.contains(mValue)) destinationC.add(
                element0
            )
        }
        return destinationC
    }
}
