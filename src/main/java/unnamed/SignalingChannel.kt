package unnamed

/** Where the WebRTC controller sends its signalling messages: the room's signalling connection. */
interface SignalingChannel {
    suspend fun sendMessage(message: SignalingMessage): Any?
}
