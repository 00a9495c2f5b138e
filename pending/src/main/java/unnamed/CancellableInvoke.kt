/*
 * Wraps a call to CancellationSupport.runCancellable with block and cause as a resumable
 * suspending step. transform binds a fresh copy to the given continuation through s and starts it
 * through w. w uses label so the call runs only on first entry, and a resumption only takes in the
 * result.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CancellableInvoke(
    public val block: Transformer<*>,
    public val cause: CancellationException,
    continuation: Continuation<Any?>?,
    public val variant: Int,
) : heb(1, continuation), Transformer<Any?> {
    var label = 0

    override fun transform(p1: Any?): Any? =
        (s(p1 as Continuation<*>) as CancellableInvoke).w(Unit)

    override fun s(continuation: Continuation<*>): Continuation<*> =
        CancellableInvoke(block, cause, continuation as Continuation<Any?>, if (variant == 0) 0 else 1)

    override fun w(result: Any?): Any? {
        var outcome: Any? = Unit
        when (label) {
            0 -> {
                rk6.J(result)
                label = 1
                // label is set to 1 before the call, so a resume after suspension takes the branch
                // that only handles the result instead of running the call again.
                if (CancellationSupport.runCancellable(block, cause, this) === COROUTINE_SUSPENDED) {
                    outcome = COROUTINE_SUSPENDED
                }
            }
            1 -> rk6.J(result)
            else -> {
                vf.p("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        }
        return outcome
    }
}
