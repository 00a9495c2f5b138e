package unnamed;

import java.util.List;
import java.util.Set;

/** The notification screen's list under the name and the call the compiled content uses. */
public final class NotificationListUi {
    private NotificationListUi() {
    }

    public static void NotificationList(List items, Set selected, boolean selecting, NotificationItem focusedItem, SyncState status, boolean accountTab, AnnouncementState announcements, boolean announcementTab, Object screenModel, Transformer onPaneLayout, SuspendBiFunction onItemClick, Transformer onLongPress, SuspendBiFunction onShare, Transformer onModelAction, ActionCallback onRefresh, ActionCallback onLoadMore, Object modifier, Object composer, int changed) {
        NotificationRows.list(items, selected, selecting, focusedItem, status, accountTab, announcements, announcementTab, screenModel, onPaneLayout, onItemClick, onLongPress, onShare, onModelAction, onRefresh, onLoadMore, modifier, ComposeBridge.composer(composer), 0, 0);
    }
}
