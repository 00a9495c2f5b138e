package unnamed;

/**
 * The kinds of notification the notification screen lists in its tabs: the app's own local
 * notifications, the account's notifications and announcements.
 */
public enum NotificationType {
    Local,
    Account,
    Announcement
}
