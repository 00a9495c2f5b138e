package unnamed

/** Gives the handler for a stream the other side opens, or null to refuse the stream. */
fun interface StreamHandlerFactory {
    suspend fun open(streamId: Int, request: DeviceSessionRequest): StreamHandler?
}
