package unnamed;

/**
 * How important a local notification is; the notification list colours each level.
 */
public enum NotificationLevel {
    Info,
    Error;

    public static final NotificationLevelCompanion Companion = new NotificationLevelCompanion();
}
