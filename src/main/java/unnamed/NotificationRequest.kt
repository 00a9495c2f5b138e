package unnamed

/**
 * One notification to post (kind 2, as the notifier builds it): its id, title, body, the payload
 * carried into the intents it opens, its action buttons and an optional image. The account
 * notification calls of the same name wait aside.
 */
class NotificationRequest(@JvmField val kind: Int) {
    @JvmField
    var id: Int = 0

    @JvmField
    var title: Any? = null

    @JvmField
    var body: Any? = null

    @JvmField
    var data: Any? = emptyMap<String, String?>()

    @JvmField
    var actions: Any? = emptyList<NotificationAction>()

    @JvmField
    var image: Any? = null

    /** The payload map, as the poster reads it. */
    val payload: Any?
        get() = data
}
