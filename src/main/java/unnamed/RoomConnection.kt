package unnamed

/** The state of the connection to the joined room's signalling server. */
enum class RoomConnectionState { Disconnected, Connecting, Connected }

/** The room this device has joined: its key and the room id on its signalling server. */
data class CurrentRoom(val key: String, val roomId: String)

/** The room connection's state, as the room's signalling answers name it. */
typealias ConnectionState2 = RoomConnectionState

/** The room a join names, as the join step reads it. */
typealias RoomInfo = WebRtcRoomProfile

/** A peer's negotiation, as the room's signalling answers name it. */
typealias PeerSession = ChannelState

/** Sets the state (compares and sets when an expected value is given), as the room's answers set it. */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.set(expected: T?, value: T): Boolean =
    if (expected == null) { this.value = value; true } else compareAndSet(expected, value)
