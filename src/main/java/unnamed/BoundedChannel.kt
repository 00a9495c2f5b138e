package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.Channel

/** A queue between coroutines: the library's Channel. */
class BoundedChannel(private val channel: Channel<Any?>) : Channel<Any?> by channel {
    /** Sends element for a Java caller; the suspension marker when the queue is full. */
    fun send(continuation: Continuation<Unit>, element: Any?): Any? {
        val block: suspend () -> Unit = { channel.send(element) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }
}
