package unnamed

/** The connection state of a device entry, under the name the connector uses. */
typealias ConnectStatus = ConnectionState
