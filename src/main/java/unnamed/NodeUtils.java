package unnamed;

/**
 * Helpers of the notification screens.
 */
public final class NodeUtils {
    private NodeUtils() {
    }

    /** The detail view of a notification of this device. */
    public static void renderNotification(NotificationData notification, UiComposer composer, androidx.compose.ui.Modifier modifier) {
        NotificationDetails.renderNotification(notification, modifier, ComposeBridge.composer(composer), 0);
    }
}
