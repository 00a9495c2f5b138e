/*
 * Handles the notification list's selection bar and item taps, and closes the MCP source dialog,
 * picking the body by variant. Variant 7 is a composable that shows the selection bar only while
 * selection mode is on and the list is non-empty. Variant 8 reacts to a tap on a notification
 * item: in selection mode it toggles the item's selection; otherwise it marks the item read and
 * shows it in the detail pane, in a pushed screen or through SyncFinalizer. Variant 14 runs
 * through the no-argument invoke.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import com.teldalor.ui.screen.main.NotificationDetailScreen;
import com.teldalor.ui.screen.main.NotificationScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.settings.PermissionSettingsScreen;

import java.util.ArrayList;
import java.util.Map;

/**
 * Single class standing in for ten different closures. The constructor chosen fixes variant, and
 * invoke runs the matching body against the seven captured slots. The variants that nothing in the
 * program constructs are in SwitchedComposeLambdaOtherKinds, kept out of the build.
 */
public class SwitchedComposeLambda implements SuspendBiFunction, ActionCallback {
    // Selects which body invoke runs; the captured values are reused per variant.
    public final int variant;
    /**
     * The slots only mark positions: each constructor fills them in its own order and each case
     * casts them back, so the two must change together. The two-state constructor leaves third to
     * seventh null.
     */
    public final Object fifth;
    public final Object first;
    public final Object sixth;
    public final Object second;
    public final Object third;
    public final Object seventh;
    public final Object fourth;

    /**
     * Variant 8 puts detailKey in third even though it is the sixth parameter.
     */
    public SwitchedComposeLambda(MutableScreenState selectionMode, MutableScreenState selection, FileSystemPaths fileSystemPaths, Context3 context3, CoroutineScope scope, MutableScreenState detailKey, NotificationsViewModel viewModel) {
        this.variant = 8;
        this.first = selectionMode;
        this.second = selection;
        this.fourth = fileSystemPaths;
        this.fifth = context3;
        this.sixth = scope;
        this.third = detailKey;
        this.seventh = viewModel;
    }

    /** Variant 14: closes the MCP source dialog: hides it and forgets the source being edited. */
    public SwitchedComposeLambda(MutableScreenState firstState, MutableScreenState secondState, int variant) {
        // Any variant number can be passed here, but only 14 has a body in the no-argument invoke;
        // other values return UnitValue without touching either state.
        this.variant = variant;
        this.first = firstState;
        this.second = secondState;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
        this.sixth = null;
        this.seventh = null;
    }

    /**
     * Returns UnitValue.INSTANCE, not the Unit.INSTANCE of the two-argument invoke. first and
     * second are cast before the switch, so for any variant those slots must hold
     * MutableScreenState or null.
     */
    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState first = (MutableScreenState) this.first;
        MutableScreenState second = (MutableScreenState) this.second;
        switch (this.variant) {
            // The dialog flag is set to false before the edited source is cleared.
            case 14: {
                McpManageScreen screen = McpManageScreen.INSTANCE;
                first.setValue(Boolean.FALSE);
                second.setValue(null);
                return unitValue;
            }
            default:
                return unitValue;
        }
    }

    /**
     * Holds the bodies for variants 7 and 8; any other variant, including 14, returns Unit without
     * reading p1 or p2.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int variant = this.variant;
        Unit result = null;
        Object empty = ComposerDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object seventh = this.seventh;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 7:
                {
                    ArrayList list = (ArrayList) third;
                    CoroutineScope scope = (CoroutineScope) fourth;
                    FileSystemPaths fileSystemPaths = (FileSystemPaths) fifth;
                    NotificationsViewModel viewModel = (NotificationsViewModel) sixth;
                    MutableScreenState selectionMode = (MutableScreenState) first;
                    Notifier holder = (Notifier) seventh;
                    MutableScreenState secondState = (MutableScreenState) second;
                    Composer composer = (Composer) p1;
                    int changed = (Integer) p2;
                    // Uses the same skip rule as the other composable bodies: shouldRun is false
                    // only when changed & 3 equals 2.
                    boolean shouldRun = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                        // Casts selectionMode's value to Boolean, so it must never hold null. The
                        // two branches open replace groups under different keys, so showing or
                        // hiding the bar swaps groups instead of reusing the same slots.
                        if ((Boolean) selectionMode.getValue() && !list.isEmpty()) {
                            composerImpl.startReplaceGroup(-2118079388);
                            // Bitwise | makes every changedInstance call run. The keys are list,
                            // scope, paths and viewModel; holder, secondState and selectionMode
                            // are captured but are not keys.
                            boolean invalid = composerImpl.changedInstance(list) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(fileSystemPaths) | composerImpl.changedInstance(viewModel);
                            Object remembered = composerImpl.rememberedValue();
                            Notifier holderCopy;
                            ArrayList listCopy;
                            NotificationsViewModel viewModelCopy;
                            CoroutineScope scopeCopy;
                            FileSystemPaths pathsCopy;
                            // On both paths the Copy locals hold the same references as the
                            // originals; in the rebuild path, the assignments inside the
                            // constructor call fill them.
                            if (!invalid && remembered != empty) {
                                holderCopy = holder;
                                listCopy = list;
                                viewModelCopy = viewModel;
                                scopeCopy = scope;
                                pathsCopy = fileSystemPaths;
                            } else {
                                // CoroutineBatchLauncher kinds 0, 1 and 2 are the three bar
                                // actions. Each lives in its own remembered slot, read in that
                                // order, and all use the same four keys.
                                CoroutineBatchLauncher action = new CoroutineBatchLauncher(listCopy = list, scopeCopy = scope, holderCopy = holder, pathsCopy = fileSystemPaths, viewModelCopy = viewModel, secondState, selectionMode, 0);
                                composerImpl.updateRememberedValue(action);
                                remembered = action;
                            }
                            ActionCallback firstAction = (ActionCallback) remembered;
                            boolean invalidSecond = composerImpl.changedInstance(listCopy) | composerImpl.changedInstance(scopeCopy) | composerImpl.changedInstance(pathsCopy) | composerImpl.changedInstance(viewModelCopy);
                            Object rememberedSecond = composerImpl.rememberedValue();
                            if (invalidSecond || rememberedSecond == empty) {
                                CoroutineBatchLauncher action = new CoroutineBatchLauncher(listCopy, scopeCopy, holderCopy, pathsCopy, viewModelCopy, secondState, selectionMode, 1);
                                composerImpl.updateRememberedValue(action);
                                rememberedSecond = action;
                            }
                            ActionCallback secondAction = (ActionCallback) rememberedSecond;
                            boolean invalidThird = composerImpl.changedInstance(listCopy) | composerImpl.changedInstance(scopeCopy) | composerImpl.changedInstance(pathsCopy) | composerImpl.changedInstance(viewModelCopy);
                            Object rememberedThird = composerImpl.rememberedValue();
                            if (invalidThird || rememberedThird == empty) {
                                CoroutineBatchLauncher action = new CoroutineBatchLauncher(listCopy, scopeCopy, holderCopy, pathsCopy, viewModelCopy, secondState, selectionMode, 2);
                                composerImpl.updateRememberedValue(action);
                                rememberedThird = action;
                            }
                            // The bar receives the three actions in kind order 0, 1, 2, together
                            // with the list.
                            UiHelpers.SelectionBar(listCopy, firstAction, secondAction, (ActionCallback) rememberedThird, composerImpl, 0);
                            composerImpl.endReplaceGroup(false);
                        } else {
                            composerImpl.startReplaceGroup(-2113114862);
                            composerImpl.endReplaceGroup(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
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
                    // p2 chooses between setting detailKey, which shows the item in the pane, when
                    // true, and navigating, when false.
                    boolean openInPane = (Boolean) p2;
                    item.getClass();
                    // Selection mode overrides every other tap effect: the item is only toggled,
                    // nothing is marked read and nothing opens.
                    if ((Boolean) selectionMode.getValue()) {
                        NotificationScreen.toggleSelection(selection, item);
                    } else if (item instanceof LocalNotification) {
                        LocalNotification local = (LocalNotification) item;
                        NotificationData record = local.record;
                        // An unread local record is marked read before any navigation, whichever
                        // branch follows.
                        if (!record.read) {
                            fileSystemPaths.markRead(record.id);
                        }
                        Map extras = record.extras;
                        extras.getClass();
                        // A permission reminder is recognised only when both extras match. It
                        // always opens permission settings and ignores openInPane.
                        if (CommonUtils.areEqual(extras.get("notification_kind"), "permission_reminder")
                                && CommonUtils.areEqual(extras.get("open_target"), "permission_settings")) {
                            // The in-memory flag is set before the persisted copy, so the reminder
                            // counts as handled even when persisting fails.
                            PermissionReminderHelper.permissionReminderHandled = true;
                            try {
                                SettingsStore store = SettingsHolder.settings;
                                // A missing store is reported inside the try: whether
                                // throwUninitialized throws or the throw null after it does, the
                                // catch absorbs the error and the settings screen is still pushed.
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
                        } else if (SyncFinalizer.opensDirectly(record)) {
                            SyncFinalizer.openNotification(context3, record);
                        } else if (openInPane) {
                            detailKey.setValue(local.key);
                        } else {
                            SyncFinalizer.openNotification(context3, record);
                        }
                    } else if (item instanceof AlertNotification) {
                        AlertNotification alert = (AlertNotification) item;
                        // Only an unread alert gets a MarkReadTask of kind 1, handed to
                        // createStateFlowDefaults on scope; opening it does not depend on that
                        // task.
                        if (!alert.read) {
                            SyncUtilsKt.createStateFlowDefaults(scope, null, null, new MarkReadTask(viewModel, item, null, 1), 3);
                        }
                        if (openInPane) {
                            detailKey.setValue(alert.key);
                        } else {
                            // The alert payload goes in the second argument of
                            // NotificationDetailScreen, while a message payload goes in the third.
                            Notification2 payload = alert.payload;
                            payload.getClass();
                            NotificationDetailScreen screen = new NotificationDetailScreen(null, payload, null, 5);
                            ThemeTokenKey navigation = AppNavigatorUtils.lazyInstance;
                            context3.push(screen);
                        }
                    } else {
                        // Items of any type other than the three handled ones reach
                        // Unreachable.fail and return null instead of Unit.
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

    /**
     * Variant 7: the selection bar shown over the notification list, with the actions on the
     * selected items (mark read, mark unread, delete).
     */
    public SwitchedComposeLambda(ArrayList list, CoroutineScope scope, FileSystemPaths fileSystemPaths, NotificationsViewModel viewModel, MutableScreenState selectionMode, Notifier holder, MutableScreenState secondState) {
        // Variant 7's slot order differs from its parameter order: the list goes in third and
        // selectionMode in first.
        this.variant = 7;
        this.third = list;
        this.fourth = scope;
        this.fifth = fileSystemPaths;
        this.sixth = viewModel;
        this.first = selectionMode;
        this.seventh = holder;
        this.second = secondState;
    }
}
