package unnamed

/** How a device is reached, under the name the connector uses. */
typealias DeviceKind = SessionKind
