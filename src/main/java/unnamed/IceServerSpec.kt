package unnamed

/** The ICE server entries of a peer connection, under the name the connection holder takes them by. */
typealias IceServerSpec = IceServer
