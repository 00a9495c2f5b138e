package unnamed

/** A request for one page of announcements in a language. */
data class AnnouncementRequest(val query: String, val page: Int)
