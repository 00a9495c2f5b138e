package unnamed

/**
 * One peer's WebRTC negotiation in a room: the peer, the connection attempt id both sides carry
 * in their messages, the peer connection and its generation ([index], counted up for each new
 * connection), the revision of the last remote description ([volatileCount]), the set of the
 * description applied last ([readySet]), and whether the negotiation drains (ends after its
 * current step) and has stopped.
 */
class PeerSession(@JvmField var owner: PeerInfo) {
    @JvmField
    @Volatile
    var sessionId: String = ""

    @JvmField
    @Volatile
    var connection: PeerConnectionHolder? = null

    @JvmField
    @Volatile
    var index: Int = 0

    @JvmField
    @Volatile
    var volatileCount: Int = 0

    @JvmField
    @Volatile
    var readySet: Set<String> = emptySet()

    @JvmField
    @Volatile
    var draining: Boolean = false

    @JvmField
    @Volatile
    var stopped: Boolean = false

    /** The inbox of the current connection. */
    @JvmField
    @Volatile
    var channel: PeerChannel? = null

    /** The connection's state as the engine reported it last. */
    @JvmField
    @Volatile
    var state: ConnectionState3 = ConnectionState3.New

    /** The revision of the last remote description. */
    val revision: Int get() = volatileCount
}
