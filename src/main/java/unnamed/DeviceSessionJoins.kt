package unnamed

/** The connection a device session runs over: the frame streams of one socket connection. */
typealias ExecutionContext = FrameMultiplexer

/** The frame streams of the connection, under the name the device session reads them by. */
val FrameMultiplexer.transport: StreamTransport
    get() = this

/** The request channel of a device session (stream 0's datagrams). */
typealias SessionPeer = SessionClient

/** The handler the request channel hands the other side's requests to. */
typealias PeerOptions = ControlRequestHandler

/** The session's request, under the name callRpc hands its message channel. */
suspend fun DeviceSession.rpc(method: String, body: ByteArray): PeerResponse = request(method, body)

/** A message body stream to the peer, under the name callRpc hands its message channel. */
suspend fun DeviceSession.openMessageBodyStream(messageId: String, body: kotlinx.coroutines.flow.Flow<ByteArray>) =
    sendMessage(messageId, body)

/** The peer's messages on this session are answered through registration; called before start. */
suspend fun DeviceSession.register(registration: SessionRegistration) {
    val receiver = SessionMessageReceiver(this, registration)
    config = receiver
    setStream(receiver)
}
