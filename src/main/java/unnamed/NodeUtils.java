package unnamed;

/**
 * Helpers of the notification screens and the task list.
 */
public final class NodeUtils {
    private static hw5 statusIcon;

    private NodeUtils() {
    }

    /** The addresses of this device's interfaces that are up, as the route handler lists them. */
    public static java.util.List addresses(AddressFilter filter) {
        return NetworkAddresses.list(filter);
    }

    /** The detail view of a notification of this device. */
    public static void renderNotification(NotificationData notification, UiComposer composer, androidx.compose.ui.Modifier modifier) {
        NotificationDetails.renderNotification(notification, modifier, ComposeBridge.composer(composer), 0);
    }

    /** The selection toggle's icon: it cancels or removes the selected tasks. */
    public static hw5 statusIcon() {
        hw5 icon = statusIcon;
        if (icon == null) {
            icon = new hw5(androidx.compose.material.icons.filled.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Filled.INSTANCE));
            statusIcon = icon;
        }
        return icon;
    }
}
