package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 1: the action button of the local notification page: deletes the selected notifications. */
public final class LocalNotificationDeleteButton implements Function2 {
    public final pm7 selectionMode;
    public final pm7 selectedIds;
    public final FileSystemPaths paths;
    public final List notifications;
    public final int kind;

    public LocalNotificationDeleteButton(pm7 selectionMode, pm7 selectedIds, FileSystemPaths paths, List notifications, int kind) {
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.paths = paths;
        this.notifications = notifications;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (this.kind != 1) {
            throw new IllegalStateException("LocalNotificationDeleteButton kind " + this.kind);
        }
        LocalNotificationUi.deleteButton(this.selectionMode, this.selectedIds, this.paths, this.notifications,
                ComposeBridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
