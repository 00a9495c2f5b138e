/*
 * Runs one suspending call on the owner's registry as a restartable lambda: mode 0 drains
 * firstQueue, and any other mode flushes secondQueue. invoke builds a fresh instance through
 * create for the given completion and starts it with Unit. invokeSuspend uses label to tell the
 * first run (0) from the resumption after the queue call suspended (1).
 */
package unnamed

class DelayedAction(
    @JvmField val owner: ActionHost,
    completion: ContinuationHandle?,
    @JvmField val mode: Int,
) : CoroutineLambda(2, completion), Lambda2 {
    @JvmField var label = 0

    override fun invoke(a: Any?, b: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val completion = b as ContinuationHandle
        return when (mode) {
            0 -> (create(completion, a) as DelayedAction).invokeSuspend(unit)
            else -> (create(completion, a) as DelayedAction).invokeSuspend(unit)
        }
    }

    /**
     * The new instance keeps owner and mode and starts at label 0; the value argument is not used.
     */
    override fun create(completion: ContinuationHandle, value: Any?): ContinuationHandle =
        when (mode) {
            0 -> DelayedAction(owner, completion, 0)
            else -> DelayedAction(owner, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val unit = UnitResult.INSTANCE
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val registry = owner.registry
                // The label is advanced before the queue call, so a suspended call resumes into
                // step 1, which only rethrows a failure and then finishes.
                label = 1
                val outcome = if (mode == 0) {
                    registry.firstQueue.drain(this)
                } else {
                    registry.secondQueue.flush(this)
                }
                if (outcome === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return unit
    }
}
