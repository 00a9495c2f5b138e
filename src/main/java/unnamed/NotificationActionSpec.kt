package unnamed

/** A built notification action button, under the name the poster uses. */
typealias NotificationActionSpec = NotificationAction
