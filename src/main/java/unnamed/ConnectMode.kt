package unnamed

/** The authorization mode of a device connect, under the name the connector uses. */
typealias ConnectMode = AuthorizationMode
