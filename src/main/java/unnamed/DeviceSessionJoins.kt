package unnamed

/** The connection a device session runs over: the frame streams of one socket connection. */
typealias ExecutionContext = FrameMultiplexer

/** The frame streams of the connection, under the name the device session reads them by. */
val FrameMultiplexer.transport: StreamTransport
    get() = this

/** The request channel of a device session (stream 0's datagrams). */
typealias SessionPeer = SessionClient

/** The handler the request channel hands the other side's requests to. */
typealias PeerOptions = SuspendingAction2
