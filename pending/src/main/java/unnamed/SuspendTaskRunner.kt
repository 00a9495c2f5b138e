/*
 * Wraps one call to ShareHelpers.loadShareState as a two-argument suspend lambda, forwarding its
 * four stored objects and returning Unit once the call finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class SuspendTaskRunner(
  private val variant: ContextBase,
  private val params: FileEntry3,
  private val handler: StorageMode,
  private val session: MutableScreenState,
  continuation: Continuation<Unit>?,
  private val caseIndex: Int,
) : SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Unit>?, Any?>
{
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>?): Any? =
        SuspendTaskRunner(variant, params, handler, session, p2, caseIndex).invokeSuspend(kotlin.Unit)

    override fun create(value: Any?, continuation: Continuation<*>?): Continuation<*> =
        SuspendTaskRunner(variant, params, handler, session, continuation as Continuation<Unit>?, caseIndex)

    override fun invokeSuspend(result: Any?): Any? {
        // The final flag is false for caseIndex 0 or 1 and true for any other value, so 2 passes
        // true; a suspended call returns COROUTINE_SUSPENDED and is resumed later.
        val outcome = ShareHelpers.loadShareState(variant, params, handler, session, caseIndex != 0 && caseIndex != 1, this)
        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }
}
