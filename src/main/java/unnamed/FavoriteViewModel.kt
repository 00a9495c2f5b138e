package unnamed

/** The favorites screen's model: the favorites store, which loads and removes the favorites. */
typealias FavoriteViewModel = FileFavoriteStore
