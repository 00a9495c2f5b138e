package unnamed

/**
 * Stores a sync task's current definition as its local state: the task's encoded form is the
 * fingerprint LocalStateReset compares, run in one transaction on the repository's executor. Was
 * RecoveryCoroutine kind 5.
 */
class TaskLocalStateSync(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    c: nl1?,
) : heb(1, c), q65 {

    // Suspension point reached so far; 0 before the first run.
    @JvmField
    var label: Int = 0

    override fun h(value: Any?): Any? {
        return (s(CompletionBridge.of(value) as nl1) as TaskLocalStateSync).w(Unit)
    }

    override fun s(completion: nl1): nl1 {
        return TaskLocalStateSync(a as SyncTask, b as SyncRepository2, completion)
    }

    override fun w(p0: Any?): Any? {
        val v = this.a as SyncTask
        when (label) {
            0 -> {
                rk6.J(p0)
                // The task state is serialized before the executor runs, so the block sees
                // the state as it was at this point.
                val t = TaskCodec.encode(v)
                val x = this.b as SyncRepository2
                val executor = x.executor
                val block = LocalStateReset(x, v, t, null)
                label = 1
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
}
