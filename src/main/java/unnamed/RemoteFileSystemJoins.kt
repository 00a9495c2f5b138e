package unnamed

/** A file or folder entry as a device session sends it: the app's serializable file description. */
typealias FileMetadata = FileSimpleInfo

/** The answer a device session's peer gives to a request: the control channel's response. */
typealias PeerResponse = DeviceSessionControlResponse

/** The encoded result of a peer response, under the name the device session reads it by. */
val DeviceSessionControlResponse.body: ByteArray
    get() = payload
