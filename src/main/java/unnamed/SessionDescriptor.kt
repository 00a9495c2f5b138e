package unnamed

/**
 * The room a WebRTC connection belongs to, as the controller reads it: the room id the signalling
 * messages carry, the display name this device announces, and the ICE servers its peer
 * connections use.
 */
class SessionDescriptor(
    @JvmField val roomId: String,
    @JvmField val displayName: String,
    @JvmField val iceServers: List<IceServer>,
)
