package unnamed;

import com.teldalor.ui.screen.main.NotificationDetailScreen;

/**
 * Opens a local notification from the notification list: a sync run notification opens the
 * screen of its run, any other notification its details.
 */
public final class SyncFinalizer {
    /** True for a notification that opens a screen of its own: one whose payload names a sync run. */
    public static boolean opensDirectly(NotificationData record) {
        return SyncRunPayloads.parseSyncRunPayload(record.payload) != null;
    }

    /** The same check, as the notification loader asks it. */
    public static boolean isPending(NotificationData record) {
        return opensDirectly(record);
    }

    public static void openNotification(Context3 navigator, NotificationData record) {
        SyncRunPayload payload = SyncRunPayloads.parseSyncRunPayload(record.payload);
        navigator.navigate(payload != null ? ScreenFactory.createSyncRunScreen(payload) : new NotificationDetailScreen(record, null, null, 6));
    }

    /** The same opening, as the notification loader calls it. */
    public static void dispatch(Context3 navigator, NotificationData record) {
        openNotification(navigator, record);
    }
}
