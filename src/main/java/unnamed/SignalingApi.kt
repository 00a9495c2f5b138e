package unnamed

/** The client of a room's signalling server: the messages, state, answers and errors it receives; sending; closing. */
interface SignalingApi : SignalingChannel {
    val messages: ReadOnlyFlow
    val status: ReadOnlyFlow
    val answers: ReadOnlyFlow
    val errors: ReadOnlyFlow

    override suspend fun sendMessage(message: SignalingMessage): Any?

    suspend fun close()
}
