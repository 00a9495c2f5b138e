package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Run when a network entry form leaves with a request whose key the content store holds for it
 * and that was not saved: the store forgets that key.
 */
class PendingKeyRelease(
    @JvmField val key: String,
    @JvmField val store: ContentKeyStore,
    @JvmField val request: NetworkConnectionConfig,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        store.forget(request)
    }
}
