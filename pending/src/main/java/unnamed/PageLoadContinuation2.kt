/*
 * Fetches a page through the loader and gives each pending callback a StateAccessor over the
 * fetched state. It then seals that state and packs it into a LoadResult. The callback list is
 * cleared afterwards so the callbacks run once. The completed flag is set under the local mutex
 * shared with the accessor.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageLoadContinuation2(
    private val loader: ScopeAction,
    private val sourceSupplier: StartServiceLambda,
    private val listeners: Flow2,
) {
    suspend fun transform(): LoadResult {
        val localMutex = Mutex()
        val completedHolder = Ref.BooleanRef()
        val stateHolder = ByteRef()
        val result = loader.fetch(true, sourceSupplier)
        stateHolder.value = result.value
        val accessor = StateAccessor(localMutex, completedHolder, stateHolder, loader)
        // Every pending callback gets the shared state before it is sealed.
        val pending = listeners.callbacks
        if (pending != null) {
            for (callback in pending) {
                callback(accessor)
            }
        }
        listeners.callbacks = null
        localMutex.withLock {
            completedHolder.element = true
        }
        val stateValue = stateHolder.value
        // A null state gives a hash of 0.
        val hash = stateValue?.hashCode() ?: 0
        val count = loader.countSource().count().toInt()
        return LoadResult(hash, count, stateValue)
    }
}
