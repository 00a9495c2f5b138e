package unnamed

/**
 * The place a bookmark belongs to: the kind of place and its id (empty for the device storage),
 * as the FileBookmark table keeps them in protocol and sourceId.
 */
data class BookmarkLocation(
    @JvmField val protocol: SourceType,
    @JvmField val sourceId: String,
) {
    companion object {
        /** The device storage. */
        @JvmField
        val DEFAULT = BookmarkLocation(SourceType.Local, "")
    }
}
