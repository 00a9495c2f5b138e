/*
 * Runs the producer block into its channel, then throws if the block returned with the channel
 * still open for sending. create returns a copy holding the same block with the given context,
 * capacity and overflow settings.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

class CallbackProducer(
    val block: suspend ProducerScope<Any?>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BlockChannelFlow<Any?>(block, context, capacity, onBufferOverflow, 0) {

    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        super.collectTo(scope)
        // Only a block that closed the channel, for example by ending in awaitClose, passes this
        // check.
        if (!scope.isClosedForSend) throw IllegalStateException(
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        )
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlowBase<Any?> = CallbackProducer(block, context, capacity, onBufferOverflow)
}
