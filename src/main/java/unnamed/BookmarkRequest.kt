package unnamed

/** A bookmark to create, or the new fields of one; a null sort puts a new bookmark last. */
data class BookmarkRequest(
    val name: String,
    val kind: BookmarkKind,
    val path: String,
    val extra: String?,
    val sort: Long?,
)
