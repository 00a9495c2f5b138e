package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.teldalor.ui.screen.main.NotificationDetailScreen;
import com.teldalor.ui.screen.main.NotificationScreen;
import com.teldalor.ui.screen.settings.PermissionSettingsScreen;

import java.util.Map;

/** A tap on a row of the notification list (SwitchedComposeLambda's variant 8). */
public final class NotificationItemClick implements SuspendBiFunction {
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Handles a tap on a notification item. p1 is the item and p2 says whether to open
     * it in the side pane.
     */
    public NotificationItemClick(MutableScreenState selectionMode, MutableScreenState selection, FileSystemPaths fileSystemPaths, Context3 context3, CoroutineScope scope, MutableScreenState detailKey, NotificationsViewModel viewModel) {
        this.variant = 8;
        this.first = selectionMode;
        this.second = selection;
        this.fourth = fileSystemPaths;
        this.fifth = context3;
        this.sixth = scope;
        this.third = detailKey;
        this.seventh = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 8:
                {
                    MutableScreenState selectionMode = (MutableScreenState) first;
                    MutableScreenState selection = (MutableScreenState) second;
                    FileSystemPaths fileSystemPaths = (FileSystemPaths) fourth;
                    Context3 context3 = (Context3) fifth;
                    CoroutineScope scope = (CoroutineScope) sixth;
                    MutableScreenState detailKey = (MutableScreenState) third;
                    NotificationsViewModel viewModel = (NotificationsViewModel) seventh;
                    NotificationItem item = (NotificationItem) p1;
                    boolean openInPane = (Boolean) p2;
                    item.getClass();
                    // In selection mode a tap only toggles membership and never opens or marks
                    // anything.
                    if ((Boolean) selectionMode.getValue()) {
                        NotificationScreen.toggleSelection(selection, item);
                    } else if (item instanceof LocalNotification) {
                        LocalNotification local = (LocalNotification) item;
                        NotificationData record = local.record;
                        // Only unread records are marked, so repeated taps do not write again.
                        if (!record.read) {
                            fileSystemPaths.markRead(record.id);
                        }
                        Map extras = record.extras;
                        extras.getClass();
                        // Both extras must match for the permission reminder path. Otherwise
                        // normal opening rules apply.
                        if (CommonUtils.areEqual(extras.get("notification_kind"), "permission_reminder")
                                && CommonUtils.areEqual(extras.get("open_target"), "permission_settings")) {
                            // The in-memory flag is set first, so it holds even if persisting
                            // fails.
                            PermissionReminderHelper.permissionReminderHandled = true;
                            // Any Throwable here is swallowed, including the one raised when
                            // settings is null. The permission screen still opens.
                            try {
                                SettingsStore store = SettingsHolder.settings;
                                if (store == null) {
                                    CommonUtils.throwUninitialized("settings");
                                    throw null;
                                }
                                store.put("settings.notification.startupPermissionReminderHandled", String.valueOf(true));
                            } catch (Throwable e) {
                                // Persisting the handled flag is best effort.
                            }
                            PermissionSettingsScreen screen = new PermissionSettingsScreen();
                            ThemeTokenKey navigation = AppNavigatorUtils.lazyInstance;
                            context3.push(screen);
                        } else if (NotificationOpener.opensDirectly(record)) {
                            NotificationOpener.open(context3, record);
                        } else if (openInPane) {
                            detailKey.setValue(local.key);
                        } else {
                            NotificationOpener.open(context3, record);
                        }
                    } else if (item instanceof AlertNotification) {
                        AlertNotification alert = (AlertNotification) item;
                        // Marking read runs in scope without waiting, so navigation happens before
                        // it completes.
                        if (!alert.read) {
                            SyncUtilsKt.createStateFlowDefaults(scope, null, null, new MarkReadTask(viewModel, item, null, 1), 3);
                        }
                        if (openInPane) {
                            detailKey.setValue(alert.key);
                        } else {
                            Notification2 payload = alert.payload;
                            payload.getClass();
                            NotificationDetailScreen screen = new NotificationDetailScreen(null, payload, null, 5);
                            ThemeTokenKey navigation = AppNavigatorUtils.lazyInstance;
                            context3.push(screen);
                        }
                    } else {
                        // Message items are never marked read here. Any item type other than the
                        // three handled ones fails and returns null.
                        if (!(item instanceof MessageNotification)) {
                            Unreachable.fail();
                            return result;
                        }
                        if (openInPane) {
                            detailKey.setValue(((MessageNotification) item).key);
                        } else {
                            Announcement payload = ((MessageNotification) item).payload;
                            payload.getClass();
                            NotificationDetailScreen screen = new NotificationDetailScreen(null, null, payload, 3);
                            ThemeTokenKey navigation = AppNavigatorUtils.lazyInstance;
                            context3.push(screen);
                        }
                    }
                    result = unit;
                    return result;
                }
            default:
                return unit;
        }
    }
}
