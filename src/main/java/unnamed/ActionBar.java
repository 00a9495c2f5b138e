package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Top bar of the notification screen: the selection bar while selecting, else the title with the
 * tab's unread count and the action that marks everything in the tab as read.
 */
public final class ActionBar implements Function2 {
    public final MutableScreenState selectionMode;
    public final MutableScreenState selectedKeys;
    public final ScreenNavigator navigator;
    public final List selectableItems;
    public final int badgeCount;
    public final CoroutineScope scope;
    public final ScreenState tab;
    public final FileSystemPaths paths;
    public final boolean hasSession;
    public final NotificationsViewModel viewModel;
    public final PageLoader pageLoader;
    public final boolean isAccount;
    public final boolean isAnnouncement;
    public final Notifier notifier;

    public ActionBar(MutableScreenState selectionMode, MutableScreenState selectedKeys, ScreenNavigator navigator, List selectableItems, int badgeCount, CoroutineScope scope, ScreenState tab, FileSystemPaths paths, boolean hasSession, NotificationsViewModel viewModel, PageLoader pageLoader, boolean isAccount, boolean isAnnouncement, Notifier notifier) {
        this.selectionMode = selectionMode;
        this.selectedKeys = selectedKeys;
        this.navigator = navigator;
        this.selectableItems = selectableItems;
        this.badgeCount = badgeCount;
        this.scope = scope;
        this.tab = tab;
        this.paths = paths;
        this.hasSession = hasSession;
        this.viewModel = viewModel;
        this.pageLoader = pageLoader;
        this.isAccount = isAccount;
        this.isAnnouncement = isAnnouncement;
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        l95 composerImpl = (l95) composer;
        int flags = ((Number) changed).intValue();
        if (composerImpl.V(flags & 1, (flags & 3) != 2)) {
            // Marking runs in the screen's scope: the snackbar flow asks first and then marks the
            // tab's items read (the account's only while signed in).
            Function0 markAllRead = () -> {
                SyncUtilsKt.createStateFlowDefaults(this.scope, null, null,
                        new NotificationSyncContinuation(this.notifier, this.tab, this.paths, this.hasSession, this.viewModel, this.pageLoader, null, 1), 3);
                return Unit.INSTANCE;
            };
            NotificationTopBar.topBar(this.selectionMode, this.selectedKeys, this.selectableItems, this.badgeCount, markAllRead, composerImpl.real, 0);
        } else {
            composerImpl.Y();
        }
        return UnitValue.INSTANCE;
    }
}
