package unnamed;

import java.util.Map;
import java.util.Objects;

/**
 * One local notification in the app's inbox: its id (the stable hash of its request id), title
 * and body, when it was posted, its level and category, the data that says what it is about
 * (request_kind, notification_kind, request_id, device_id...), how it was delivered, the messages
 * its texts were resolved from, and whether it has been read.
 */
public class NotificationData {
    public static final NotificationDataCompanion Companion = new NotificationDataCompanion();
    /** The modifier the detail screen renders a notification with. */
    public static final androidx.compose.ui.Modifier DEFAULT_MODIFIER = androidx.compose.ui.Modifier.Companion;
    public final long id;
    public final String title;
    public final String body;
    public final long timestamp;
    public final NotificationLevel level;
    public final String category;
    public final Map extras;
    public final DeliveryFlags flags;
    public final LocalizedMessage titleMessage;
    public final LocalizedMessage bodyMessage;
    public final LocalizedMessage categoryMessage;
    public final boolean read;
    /** The level, under the name the list reads. */
    public final NotificationLevel type;
    /** The data, under the names the dispatch and list code read. */
    public final Map payload;
    public final Map data;
    /** The title message and its resolved text, under the names the detail view reads. */
    public final LocalizedMessage resourceKey;
    public final String defaultText;
    /** The read flag, under the name the loader reads. */
    public final boolean isRead;
    /** The delivery flags, under the name the posting step reads them by. */
    public final DeliveryFlags options;

    public NotificationData(long id, String title, String body, long timestamp, NotificationLevel level, String category, Map extras, DeliveryFlags flags, LocalizedMessage titleMessage, LocalizedMessage bodyMessage, LocalizedMessage categoryMessage, boolean read) {
        level.getClass();
        extras.getClass();
        this.id = id;
        this.title = title;
        this.body = body;
        this.timestamp = timestamp;
        this.level = level;
        this.category = category;
        this.extras = extras;
        this.flags = flags;
        this.titleMessage = titleMessage;
        this.bodyMessage = bodyMessage;
        this.categoryMessage = categoryMessage;
        this.read = read;
        this.type = level;
        this.payload = extras;
        this.data = extras;
        this.resourceKey = titleMessage;
        this.defaultText = title;
        this.isRead = read;
        this.options = flags;
    }

    /** A new, unread notification (bit 8 of mask leaves read at its default, false). */
    public NotificationData(long id, String title, String body, long timestamp, NotificationLevel level, String category, Map extras, DeliveryFlags flags, LocalizedMessage titleMessage, LocalizedMessage bodyMessage, LocalizedMessage categoryMessage, int mask) {
        this(id, title, body, timestamp, level, category, extras, flags, titleMessage, bodyMessage, categoryMessage, false);
    }

    /** The same notification, marked read. */
    public final NotificationData markedRead() {
        return new NotificationData(this.id, this.title, this.body, this.timestamp, this.level, this.category, this.extras, this.flags,
            this.titleMessage, this.bodyMessage, this.categoryMessage, true);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationData)) {
            return false;
        }
        NotificationData that = (NotificationData) other;
        return this.id == that.id && Objects.equals(this.title, that.title) && Objects.equals(this.body, that.body)
            && this.timestamp == that.timestamp && this.level == that.level && Objects.equals(this.category, that.category)
            && this.extras.equals(that.extras) && Objects.equals(this.flags, that.flags) && Objects.equals(this.titleMessage, that.titleMessage)
            && Objects.equals(this.bodyMessage, that.bodyMessage) && Objects.equals(this.categoryMessage, that.categoryMessage)
            && this.read == that.read;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.id, this.title, this.body, this.timestamp, this.level, this.category, this.extras, this.flags,
            this.titleMessage, this.bodyMessage, this.categoryMessage, this.read);
    }

    @Override
    public String toString() {
        return "NotificationData(id=" + this.id + ", title=" + this.title + ", body=" + this.body + ", timestamp=" + this.timestamp
            + ", level=" + this.level + ", category=" + this.category + ", extras=" + this.extras + ", flags=" + this.flags + ", read=" + this.read + ")";
    }
}
