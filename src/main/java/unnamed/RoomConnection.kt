package unnamed

/** The state of the connection to the joined room's signalling server. */
enum class RoomConnectionState { Disconnected, Connecting, Connected }

/** The room this device has joined: its key and the room id on its signalling server. */
data class CurrentRoom(val key: String, val roomId: String)
