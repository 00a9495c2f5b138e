/*
 * Resolves the source's name through PrimaryResolver in mode 0, or through SecondaryResolver
 * otherwise, and returns the outcome wrapped in a ResultBox. invoke makes a fresh instance through
 * create and starts it. State 0 issues the resolve call, and state 1 resumes after that call
 * suspended.
 */
package unnamed

class StringResultLambda(
    @JvmField val source: NamedTarget,
    completion: ContinuationHandle?,
    @JvmField val mode: Int,
) : CoroutineLambda(1, completion), Lambda1 {
    @JvmField var state = 0

    override fun invoke(obj: Any?): Any? {
        val unit = UnitResult.INSTANCE
        val completion = obj as ContinuationHandle
        return when (mode) {
            0 -> (create(completion) as StringResultLambda).invokeSuspend(unit)
            else -> (create(completion) as StringResultLambda).invokeSuspend(unit)
        }
    }

    override fun create(completion: ContinuationHandle): ContinuationHandle =
        when (mode) {
            0 -> StringResultLambda(source, completion, 0)
            else -> StringResultLambda(source, completion, 1)
        }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineStatus.COROUTINE_SUSPENDED
        val value: Any?
        when (state) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val name = source.name
                // The state is set before the call, so a suspension resumes into state 1 instead
                // of resolving again.
                state = 1
                value = if (mode == 0) PrimaryResolver.resolve(name) else SecondaryResolver.resolve(name)
                if (value === suspended) return suspended
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // On resumption the result arrives boxed, so its inner value is taken out and then
                // wrapped again below.
                value = (result as ResultBox).value
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return ResultBox(value)
    }
}
