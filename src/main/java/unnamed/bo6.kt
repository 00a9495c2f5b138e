package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Query awaiting as compiled code calls it: s is awaitAsList with the caller's continuation. */
object bo6 {
    @JvmStatic
    fun s(query: AbstractWrapper, continuation: Continuation<Any?>): Any? {
        val await: suspend AbstractWrapper.() -> List<Any?> = { awaitAsList() }
        return await.startCoroutineUninterceptedOrReturn(query, continuation)
    }
}
