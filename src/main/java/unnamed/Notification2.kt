package unnamed

/** The name the notification store uses for an account notification. */
typealias Notification = Notification2

/**
 * A notification of the signed-in account as the notification store holds it: its id, title and
 * text, read status, its actions (shown as entries) and when it was created.
 */
data class Notification2(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val content: String,
    @JvmField val status: ReadStatus,
    @JvmField val entries: List<Any?>,
    @JvmField val createdAt: Long,
)
