package unnamed;

/**
 * The reminder to grant the app's permissions that the app posts at start.
 */
public final class PermissionReminderHelper {
    /**
     * Set once the user has opened or removed the reminder in this process; the stored setting
     * settings.notification.startupPermissionReminderHandled keeps it across starts.
     */
    public static boolean permissionReminderHandled;
}
