/*
 * Answers each ping read from the channel with a pong carrying the same id, until the channel has
 * no more messages.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.pingPong(channelHolder: BoundedChannel, session: Session) {
    try {
        try {
            val readChannel = Reader(channelHolder)
            while (readChannel.hasNext()) {
                val message = readChannel.next() as PingMessage
                Logger.d("Received ping message, sending pong message")
                session.send(PongMessage(message.id, FrameType.PONG))
            }
        } catch (ex: Throwable) {
            // Any failure, including a ClassCastException from a non-ping message, goes to
            // cancelConsumed before being rethrown.
            channelHolder.cancelConsumed(ex)
            throw ex
        }
        channelHolder.cancel(null)
    } catch (ignored: ChannelClosedException) {
    }
}
