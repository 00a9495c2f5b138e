/*
 * Suspend function object that carries up to two captured values and a kind index, and chooses its
 * behaviour by that index. Kind 17 sends a "join" signaling message for the captured room. Any
 * other index throws IllegalStateException naming that index.
 */
package unnamed

import kotlinx.serialization.json.JsonObject

import kotlinx.serialization.json.JsonElement

import kotlinx.coroutines.CoroutineScope

import java.net.Socket
import java.util.concurrent.CancellationException

class ResumableLambda(
    private val firstCapture: Any?,
    private val secondCapture: Any?,
    private val switchIndex: Int
) : suspend (Any?) -> Any? {

    /**
     * This constructor leaves firstCapture null, while kind 17 expects a SignalingClient there.
     */
    constructor(secondCapture: Any?, switchIndex: Int) : this(null, secondCapture, switchIndex)

    override suspend fun invoke(input: Any?): Any? {
        return when (switchIndex) {
            // kinds 0 to 16: see ResumableLambdaOtherKinds
            17 -> {
                val client = firstCapture as SignalingClient
                val roomId = (secondCapture as RoomInfo).roomId
                // The peer and timestamp are read on each call, so every invocation sends a fresh
                // timestamp.
                val peer = SignalingClient.localPeer()
                val timestamp = SignalingClient.timestamp()
                val message = SignalingMessage("join", roomId, peer, timestamp = timestamp)
                client.sendMessage(message)
                Unit
            }

            // kinds 18 to 28 and the else branch: see ResumableLambdaOtherKinds
            else -> throw IllegalStateException("switchIndex $switchIndex")
        }
    }
}
