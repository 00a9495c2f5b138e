package unnamed

/** The one kind of [MessageHost] under another name. */
typealias MessageHostImpl = Notifier
