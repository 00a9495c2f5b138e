package unnamed;

/**
 * NotificationData's companion.
 */
public final class NotificationDataCompanion {
}
