package unnamed

/** The kind of storage a piece of work runs against; it sets how many workers it may use. */
typealias Dispatcher = SourceType
