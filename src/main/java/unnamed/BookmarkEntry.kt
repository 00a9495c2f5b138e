package unnamed

/** One bookmark of a place: extra is the icon it shows, if any. */
data class BookmarkEntry(
    val id: Long,
    val name: String,
    val kind: BookmarkKind,
    val path: String,
    val extra: String?,
    val createdAt: Long,
)
