package unnamed

/** How a device is reached, as the identity fetch names it. */
typealias ConnectionKind = SessionKind
