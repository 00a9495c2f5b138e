package unnamed

/** The header of a message body stream, as the device session client names it. */
typealias MessageRequest = DeviceSessionMessageBodyOpen
