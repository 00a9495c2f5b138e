package unnamed;

import java.util.Map;

/** A new notification for the inbox, as the notification bundles build it: a new, unread NotificationData. */
public final class InboxNotification extends NotificationData {
    public InboxNotification(long id, String title, String body, long timestamp, NotificationLevel level, String category, Map extras, DeliveryFlags flags, LocalizedMessage titleMessage, LocalizedMessage bodyMessage, LocalizedMessage categoryMessage, int mask) {
        super(id, title, body, timestamp, level, category, extras, flags, titleMessage, bodyMessage, categoryMessage, mask);
    }
}
