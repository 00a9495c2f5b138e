package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Kind 8: asks for root (the su prompt runs off the main thread), then hands the root status on to
 * [callback].
 */
class IndexedSuspendLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val callback: Transformer,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        check(kind == 8) { "IndexedSuspendLambda kind $kind" }
        withContext(Dispatchers.IO) { RootManager.requestRootAccess() }
        callback.transform(AppUtils2.getStateStatus())
    }
}
