package unnamed

/** A request for one page of announcements in a language. */
data class PageRequest(val query: String, val page: Int)
