package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Shows a failure in the screen's snackbar host ([notifier]): its message, or the failure itself
 * when it has none (kind 4: the home page's copy that could not start).
 */
class ErrorJob(
    private val notifier: Notifier,
    private val failure: Throwable,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs in the coroutine of [p2], as launch calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { notifier.real.showSnackbar(failure.message ?: failure.toString()); Unit }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }
}
