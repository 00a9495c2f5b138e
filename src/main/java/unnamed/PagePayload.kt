package unnamed

/** One page of announcements: its number, its announcements and how many there are in all. */
data class PagePayload(val page: Int, val items: List<Announcement>, val total: Int)
