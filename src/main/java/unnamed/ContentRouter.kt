package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Marks the coroutines that serve the local file at [path]: a check that runs inside them lets
 * that path through without asking again.
 */
class ContentRouter(@JvmField val path: String) : AbstractCoroutineContextElement(ContentRouter) {
    companion object Key : CoroutineContext.Key<ContentRouter>
}
