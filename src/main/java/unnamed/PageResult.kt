package unnamed

/** One page of a paged list from the app's server: its number, its items and how many there are in all. */
data class PageResult<T>(val page: Int, val items: List<T>, val total: Int)
