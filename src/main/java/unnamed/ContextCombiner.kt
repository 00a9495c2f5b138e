package unnamed

import kotlin.coroutines.CoroutineContext

/** Joins two coroutine contexts; the elements of the second replace those of the first with the same key. */
object ContextCombiner {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
