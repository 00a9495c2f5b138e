package unnamed

/** An announcement of the app's service: its id, title and text, and when it was published. */
data class Announcement(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val timestamp: Long,
)
