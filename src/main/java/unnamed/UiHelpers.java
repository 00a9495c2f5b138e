package unnamed;

import java.util.List;

/**
 * Runtime permission checks and shared composables under the names the compiled screens call.
 */
public final class UiHelpers {

    private UiHelpers() {
    }

    /** The grant state of a runtime permission: 0 when granted. */
    public static int checkPermissionCompat(android.content.Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }

    /** The selection mode bar under the notification list (NotificationBulkBar.bar). */
    public static void SelectionBar(List items, ActionCallback onMarkRead, ActionCallback onMarkUnread, ActionCallback onDelete, Object composer, int changed) {
        NotificationBulkBar.bar(items, onMarkRead, onMarkUnread, onDelete, ComposeBridge.composer(composer), changed);
    }
}
