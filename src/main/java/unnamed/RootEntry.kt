package unnamed

/** A storage root with its total and free space, under the name part of the code uses. */
typealias RootEntry = PathInfo
