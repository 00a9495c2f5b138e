package unnamed

/** The key of a row of the notification screen: its tab and the id of the item in that tab. */
open class ItemKey(
    @JvmField val tab: ScreenState,
    @JvmField val id: String,
) {
    override fun equals(other: Any?): Boolean = other is ItemKey && other.tab == tab && other.id == id

    override fun hashCode(): Int = 31 * tab.hashCode() + id.hashCode()
}

/** The key of a notification of this device, as the notification loader focuses it. */
class SelectedItem(id: Long) : ItemKey(ScreenState.Local, id.toString())

/**
 * A row of the notification screen: a notification of this device, of the account, or an
 * announcement, with its key, when it happened, and whether it has been read.
 */
sealed class NotificationItem : Navigator {
    abstract fun getKey(): ItemKey

    abstract fun getTimestamp(): Long

    /** Whether the item has been read. */
    abstract fun isSelected(): Boolean

    override fun isFlagged(): Boolean = isSelected()

    companion object {
        /** Newest items first. */
        @JvmField
        val NEWEST_FIRST: Comparator<NotificationItem> = compareByDescending { it.getTimestamp() }

        /** Only notifications of this device and of the account can be selected; announcements cannot. */
        @JvmStatic
        fun isSelectable(item: NotificationItem): Boolean = item !is MessageNotification

        /** The tabs shown: the account tab only while signed in. */
        @JvmStatic
        fun availableTabs(hasSession: Boolean): List<ScreenState> =
            if (hasSession) {
                listOf(ScreenState.Local, ScreenState.Account, ScreenState.Announcement)
            } else {
                listOf(ScreenState.Local, ScreenState.Announcement)
            }
    }
}

/** A notification of this device. */
open class LocalNotification(@JvmField val record: NotificationData) : NotificationItem() {
    /** The record, as the marking job reads it. */
    val entry: NotificationData
        get() = record

    @JvmField
    val key: ItemKey = ItemKey(ScreenState.Local, record.id.toString())

    override fun getKey(): ItemKey = key

    override fun getTimestamp(): Long = record.timestamp

    override fun isSelected(): Boolean = record.read
}

/** A notification of the signed-in account. */
open class AlertNotification(@JvmField val payload: Notification2) : NotificationItem() {
    @JvmField
    val key: ItemKey = ItemKey(ScreenState.Account, payload.id)

    @JvmField
    val read: Boolean = payload.status == ReadStatus.Read

    override fun getKey(): ItemKey = key

    override fun getTimestamp(): Long = payload.createdAt

    override fun isSelected(): Boolean = read
}

/** An announcement; it counts as read when it is not newer than the read cutoff. */
open class MessageNotification(@JvmField val payload: Announcement, @JvmField val readCutoff: Long) : NotificationItem() {
    @JvmField
    val key: ItemKey = ItemKey(ScreenState.Announcement, payload.id)

    override fun getKey(): ItemKey = key

    override fun getTimestamp(): Long = payload.timestamp

    override fun isSelected(): Boolean = payload.timestamp <= readCutoff
}

/** The notification filter's names for the three rows (the same rows as above). */
class MessageItem(record: NotificationData) : LocalNotification(record)

class FileItem(payload: Notification2) : AlertNotification(payload)

class CallItem(payload: Announcement, readCutoff: Long) : MessageNotification(payload, readCutoff)

/** The names the notification marking jobs give a notification of this device. */
typealias DeletedItem = LocalNotification
typealias LocalNotificationItem = LocalNotification

/** The account notification under the names the mark-as-read jobs give it. */
typealias ItemStatus = AlertNotification

typealias RemoteNotificationItem = AlertNotification
