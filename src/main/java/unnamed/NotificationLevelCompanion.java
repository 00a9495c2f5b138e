package unnamed;

/**
 * NotificationLevel's companion.
 */
public final class NotificationLevelCompanion {
}
