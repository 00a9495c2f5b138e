package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 6: the top bar of the local notification page: back, the unread count, selection and mark-all-read,
 * or while selecting the selection count with select-all over the selectable shown notifications.
 */
public final class LocalNotificationTopBar implements Function2 {
    public final pm7 selectionMode;
    public final pm7 selectedIds;
    public final Context3 navigator;
    public final boolean hasSelectable;
    public final int unreadCount;
    public final FileSystemPaths paths;
    public final List selectable;
    public final int kind;

    public LocalNotificationTopBar(pm7 selectionMode, pm7 selectedIds, Context3 navigator, boolean hasSelectable, int unreadCount, FileSystemPaths paths, List selectable, int kind) {
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.navigator = navigator;
        this.hasSelectable = hasSelectable;
        this.unreadCount = unreadCount;
        this.paths = paths;
        this.selectable = selectable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 6) {
            throw new IllegalStateException("LocalNotificationTopBar kind " + this.kind);
        }
        LocalNotificationUi.topBar(this.selectionMode, this.selectedIds, this.navigator, this.hasSelectable, this.unreadCount,
                this.paths, this.selectable, ComposeBridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
