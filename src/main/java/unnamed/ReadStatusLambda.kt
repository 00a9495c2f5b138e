package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The account notifications' restart after their read filter changed (kind 2): the first page of
 * the new filter and the unread total are fetched again, in the scope the block is launched in.
 */
class ReadStatusLambda(
    private val viewModel: NotificationsViewModel,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : SuspendBiFunction {
    /** Runs in the coroutine of [p2], as a launched block is called with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { viewModel.reconcile(clearError = true) }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
