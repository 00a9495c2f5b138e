package unnamed

/** How the share host's request notifications are delivered, as the share host names it. */
typealias ShareLock = LockToken
