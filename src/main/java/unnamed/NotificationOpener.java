package unnamed;

import com.teldalor.ui.screen.main.NotificationDetailScreen;

/**
 * Opens a local notification from the notification list: a sync run notification opens the
 * screen of its run, any other notification its details.
 */
public final class NotificationOpener {
    /** True for a notification that opens a screen of its own: one whose payload names a sync run. */
    public static boolean opensDirectly(NotificationData record) {
        return SyncRunPayloads.parseSyncRunPayload(record.payload) != null;
    }

    public static void open(Context3 navigator, NotificationData record) {
        SyncRunPayload payload = SyncRunPayloads.parseSyncRunPayload(record.payload);
        navigator.navigate(payload != null ? ScreenFactory.createSyncRunScreen(payload) : new NotificationDetailScreen(record, null, null, 6));
    }
}
