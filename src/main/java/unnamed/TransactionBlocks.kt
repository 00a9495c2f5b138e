package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs a compiled suspending block (transaction step, continuation) as one transaction, as compiled
 * code calls runSuspending with its own continuation.
 */
fun AbstractTransactor.runSuspending(block: u65, continuation: Continuation<Any?>): Any? =
    runSuspending(block as Function2<Any?, Any?, Any?>, continuation)

/** The same, for a block of any two-argument function class (BackgroundTaskCoroutine kind 9). */
fun AbstractTransactor.runSuspending(block: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
    val run: suspend AbstractTransactor.() -> Any? = {
        runSuspending {
            val step = this
            suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(step, c) }
        }
    }
    return run.startCoroutineUninterceptedOrReturn(this, continuation)
}
