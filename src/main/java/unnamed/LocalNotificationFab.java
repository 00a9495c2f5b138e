package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The action button of the local notification page: deletes the selected notifications. */
public final class LocalNotificationFab implements Function2 {
    public final pm7 selectionMode;
    public final pm7 selectedIds;
    public final FileSystemPaths paths;
    public final List notifications;

    public LocalNotificationFab(pm7 selectionMode, pm7 selectedIds, FileSystemPaths paths, List notifications) {
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.paths = paths;
        this.notifications = notifications;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LocalNotificationUi.deleteButton(this.selectionMode, this.selectedIds, this.paths, this.notifications,
                ComposeBridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
