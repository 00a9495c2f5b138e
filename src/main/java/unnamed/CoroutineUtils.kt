package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object CoroutineUtils {
    /** Channel(capacity) of the library; the other arguments are left at their defaults. */
    @JvmStatic
    fun createChannel(capacity: Int, mask: Int, marker: Any?): BoundedChannel = BoundedChannel(Channel(capacity))

    /** scope.launch(context, start, block); a null context or start takes the library's default. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): CancellableJob =
        CancellableJob(scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block))
}
