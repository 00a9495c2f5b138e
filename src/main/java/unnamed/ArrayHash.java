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

    /** The notification screen's tab row. */
    public static void TabBar(ScreenState state, java.util.List tabs, Transformer onSelect, Object modifier, UiComposer composer, int changed) {
        NotificationTabs.TabBar(state, tabs, onSelect, modifier, ComposeBridge.composer(composer), 0);
    }

    /** The notification screen's read-filter header. */
    public static void Header(FilterKind filter, Transformer onSelect, boolean showTabs, Object modifier, UiComposer composer, int changed) {
        NotificationTabs.Header(filter, onSelect, showTabs, modifier, ComposeBridge.composer(composer), 0);
    }

    /** The notification screen's list of the shown tab, with its rows' actions. */
    public static void NotificationList(java.util.List items, java.util.Set selected, boolean selecting, NotificationItem focusedItem, SyncState status, boolean accountTab, ListOptions announcements, boolean announcementTab, Object screenModel, Transformer onPaneLayout, SuspendBiFunction onItemClick, Transformer onLongPress, SuspendBiFunction onShare, Transformer onModelAction, ActionCallback onRefresh, ActionCallback onLoadMore, Object modifier, Object composer, int changed) {
        NotificationRows.list(items, selected, selecting, focusedItem, status, accountTab, (AnnouncementState) announcements, announcementTab, screenModel, onPaneLayout, onItemClick, onLongPress, onShare, onModelAction, onRefresh, onLoadMore, modifier, ComposeBridge.composer(composer), 0, 0);
    }
}
