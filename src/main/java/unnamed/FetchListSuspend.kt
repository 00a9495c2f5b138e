/*
 * Runs owner.reloadFilters as a suspend state machine for variants 0 and 1 and returns Unit once
 * it completes, whether it suspended or not. Any other variant returns null from invokeSuspend.
 */
package unnamed

import unnamed.Continuation2 as Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class FetchListSuspend(
    val owner: FileFilterStore,
    completion: Continuation?,
    val variant: Int
) : heb(2, completion),
    Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(
        p2 as kotlin.coroutines.Continuation<*>,
        p1 as CoroutineScope
    ) as FetchListSuspend).invokeSuspend(Unit)

    /**
     * The variant is kept, with any value other than 0 or 1 mapped to 2, and the value argument is
     * ignored.
     */
    override fun u(completion: Continuation, value: Any?): Continuation = when (variant) {
        0 -> FetchListSuspend(owner, completion, 0)
        1 -> FetchListSuspend(owner, completion, 1)
        else -> FetchListSuspend(owner, completion, 2)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val state = CoroutineSingletons.COROUTINE_SUSPENDED
        when (variant) {
            0, 1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // The label is set to 1 before starting, so a suspended reload resumes in
                        // branch 1. A reload that finishes immediately falls through to return
                        // Unit.
                        if (suspend { owner.reloadFilters() }.startCoroutineUninterceptedOrReturn(this) === state) return state
                    }

                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }

            // kinds other than 0 and 1: see FetchListSuspendOtherKinds
        }
        return null
    }
}
