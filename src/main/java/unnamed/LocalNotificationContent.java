package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The local notification page inside the scaffold padding: the read filter with its counts and
 * the shown notifications, whose requests open the role sheet (editRequest) or the save-location
 * dialog (confirmRequest).
 */
public final class LocalNotificationContent implements Function3 {
    public final List visible;
    public final FileSystemPaths paths;
    public final Context3 navigator;
    public final ClockProvider manager;
    public final CoroutineScope scope;
    public final AppDatabase database;
    public final EasyShareHost shareHost;
    public final pm7 filter;
    public final List notifications;
    public final int unreadCount;
    public final int readCount;
    public final pm7 selectedIds;
    public final pm7 selectionMode;
    public final pm7 editRequest;
    public final pm7 confirmRequest;

    public LocalNotificationContent(List visible, FileSystemPaths paths, Context3 navigator, ClockProvider manager, CoroutineScope scope, AppDatabase database, EasyShareHost shareHost, pm7 filter, List notifications, int unreadCount, int readCount, pm7 selectedIds, pm7 selectionMode, pm7 editRequest, pm7 confirmRequest) {
        this.visible = visible;
        this.paths = paths;
        this.navigator = navigator;
        this.manager = manager;
        this.scope = scope;
        this.database = database;
        this.shareHost = shareHost;
        this.filter = filter;
        this.notifications = notifications;
        this.unreadCount = unreadCount;
        this.readCount = readCount;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
        this.editRequest = editRequest;
        this.confirmRequest = confirmRequest;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        LocalNotificationUi.content(padding, this.visible, this.paths, this.navigator, this.manager, this.scope, this.database,
                this.shareHost, this.filter, this.notifications.size(), this.unreadCount, this.readCount, this.selectedIds,
                this.selectionMode, this.editRequest, this.confirmRequest, ComposeBridge.composer(composer), 0, 0);
        return Unit.INSTANCE;
    }
}
