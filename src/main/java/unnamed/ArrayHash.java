package unnamed;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

public abstract class ArrayHash {
    /**
     * The instance of type from the started dependency container, looked up on first use.
     */
    public static LazyValue lazyInject(Class type) {
        final Lazy lazy = KoinJavaComponent.inject(type, null, null);
        return new LazyValue() {
            @Override
            public Object getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** The id a file goes by among a run's files: the hash of its path. */
    public static long f0(FileSimpleInfo file) {
        return file.path.hashCode();
    }

    /** The clickable modifier, as wq3.K builds it. */
    public static ModifierAdapter createModifier(Object modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return wq3.K(modifier, enabled, onClickLabel, role, onClick, mask);
    }

    /** The detail view of an announcement. */
    public static void renderAnnouncement(Announcement announcement, UiComposer composer, int changed) {
        NotificationDetails.renderAnnouncement(announcement, ComposeBridge.composer(composer), 0);
    }

    /** The detail view of a notification of the account. */
    public static void renderAccount(Notification2 notification, UiComposer composer, int changed) {
        NotificationDetails.renderAccount(notification, ComposeBridge.composer(composer), 0);
    }

    /** Whether the notification screen lets the item be selected. */
    public static boolean isSelectable(NotificationItem item) {
        return NotificationItem.isSelectable(item);
    }

    /** The notification screen's tabs. */
    public static java.util.List availableTabs(boolean hasSession) {
        return NotificationItem.availableTabs(hasSession);
    }
}
