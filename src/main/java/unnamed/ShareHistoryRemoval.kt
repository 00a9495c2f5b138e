package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The share history remove task, started with the page's scope: the record [id] is removed from
 * [store] on the IO dispatcher, then [fetch] (the page's fetch) reads the list again.
 */
class ShareHistoryRemoval(
    private val store: ShareHistoryStore,
    private val id: Long,
    private val fetch: SuspendBiFunction,
) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = {
            withContext(Dispatchers.IO) { store.removeRecord(id) }
            suspendCoroutineUninterceptedOrReturn<Any?> { completion -> fetch.invoke(scope, completion) }
        }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
