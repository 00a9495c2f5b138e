package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks for root (the su prompt runs off the main thread), then hands the root status on to
 * [callback].
 */
class RootPermissionRequest(private val callback: Transformer) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) { RootManager.requestRootAccess() }
        callback.transform(AppUtils2.getStateStatus())
    }
}
