package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.NonCancellable

/** The coroutine library's NonCancellable under its compiled name: the context cleanups run in. */
object c48 {
    @JvmField
    val d: CoroutineContext = NonCancellable
}
