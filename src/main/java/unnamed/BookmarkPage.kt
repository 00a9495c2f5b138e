package unnamed

/**
 * One page of a place's bookmarks: the items from offset on, and how many the place has in all.
 * A page that could not be read has success false and no items.
 */
data class BookmarkPage(
    val items: List<BookmarkEntry>,
    val offset: Long,
    val total: Long,
    val success: Boolean,
)
