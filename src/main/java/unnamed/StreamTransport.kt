package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

/**
 * The streams of a device session over one connection. Every frame read from the connection
 * arrives on incoming; data a stream receives is credited back with grantCredit once consumed.
 * send writes a datagram of the control channel on stream 0.
 */
interface StreamTransport : PageSource2 {
    val incoming: ReceiveChannel<Frame>

    /** Opens a stream whose open frame carries header; onOpened sees the new id before any reply can arrive. */
    suspend fun openStream(header: ByteArray, onOpened: suspend (Int) -> Unit): Int

    /** Opens a stream that sends a request body and expects no reply. */
    suspend fun openRequestStream(header: ByteArray): Int

    suspend fun sendChunk(streamId: Int, chunk: ByteArray)

    suspend fun finishStream(streamId: Int)

    suspend fun resetStream(streamId: Int)

    suspend fun grantCredit(streamId: Int, bytes: Int)
}
