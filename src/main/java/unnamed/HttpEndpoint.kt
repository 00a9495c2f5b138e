package unnamed

/** A parsed server address, under the name the network edit form reads the WebDAV address by. */
typealias HttpEndpoint = ServerAddress
