package unnamed

/** The header of a message body stream, as the device session server names it. */
typealias MessageBodyRequest = DeviceSessionMessageBodyOpen
