package unnamed

import kotlin.coroutines.CoroutineContext

/** Makes a scope that lives as long as its context's job (an ApplicationScope over the context). */
object ShareCache {
    @JvmStatic
    fun newScope(context: CoroutineContext): ApplicationScope = ApplicationScope(context)
}
