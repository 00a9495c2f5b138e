package unnamed

/** The name the announcement pager uses for its state. */
typealias PageState = AnnouncementState

/** The name the mark-as-read action uses for the same state. */
typealias AnnouncementsState = AnnouncementState

/**
 * The announcements as the pager holds them: the loaded items, the read cutoff (announcements
 * published after it count as unread), whether a page or a refresh is loading, whether more pages
 * remain, and the last error.
 */
data class AnnouncementState(
    @JvmField val items: List<Announcement>,
    val cutoff: Long,
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val hasMore: Boolean,
    val error: String?,
) : ListOptions {
    /** The read cutoff under the name the compiled screen reads. */
    @JvmField
    val timestamp: Long = cutoff

    val announcements: List<Announcement>
        get() = items

    /** The state with another read cutoff. */
    fun copy(readCutoff: Long): AnnouncementState = copy(cutoff = readCutoff)
}
