package unnamed

/** The recently opened files and folders, under the name the recent screen uses. */
typealias FileRecentRepository = NetworkStateStore
