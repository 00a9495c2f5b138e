/*
 * Packs several UI actions into one callback: kind chooses what run performs, and the four Object
 * slots are read as different types for each kind. Several kinds launch a coroutine task on the
 * given scope through SyncUtilsKt.createStateFlowDefaults. Others navigate, update share state or
 * toggle a file selection directly. Each branch returns the unit value after its work is launched
 * or done.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.device.DeviceMessageScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.List;

public final class ScreenCoroutineAction implements ActionCallback {
    public final int kind;
    public final Object session;
    public final Object scope;
    public final Object target;
    public final Object extra;

    /**
     * Generic constructor: the caller must pass objects of the types the chosen kind casts to, or
     * run fails with ClassCastException.
     */
    public ScreenCoroutineAction(Object scope, Object target, Object session, Object extra, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.target = target;
        this.session = session;
        this.extra = extra;
    }

    /**
     * Builds the kind 2 action, which launches a ContinuationBody task with the notifier, favorite
     * and store.
     */
    public ScreenCoroutineAction(FileFavorite session, CoroutineScope scope, Notifier target, FileFavoriteStore extra) {
        this.kind = 2;
        this.session = session;
        this.scope = scope;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Builds the kind 4 action; extra holds the share action selection that run reads.
     */
    public ScreenCoroutineAction(EasyShareHost target, DeviceInfo session, MutableScreenState extra, CoroutineScope scope) {
        this.kind = 4;
        this.target = target;
        this.session = session;
        this.extra = extra;
        this.scope = scope;
    }

    // kind 6 constructor: see PermissionRequestAction

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        UnitValue unit = UnitValue.INSTANCE;
        Object scope = this.scope;
        Object extra = this.extra;
        Object session = this.session;
        Object target = this.target;
        switch (this.kind) {
            // Launches CoroutineStateMachine5 on the scope with the notifier, bookmark and
            // repository taken from target, session and extra.
            case 0:
                CoroutineScope taskScope = (CoroutineScope) scope;
                SyncUtilsKt.createStateFlowDefaults(taskScope, DefaultStyles.defaultStyle, null, new CoroutineStateMachine5((Notifier) target, (DrawerBookmark) session, (PageRepository) extra, taskScope, null, 11), 2);
                return unit;
            // Navigates to a DeviceMessageScreen, with target and session as strings and the first
            // element of the extra list as the third argument.
            case 1:
                ((Context3) scope).navigate(new DeviceMessageScreen((String) target, (String) session, (ComparableHolder) ListUtils.firstItem((List) extra)));
                return unit;
            case 2:
                CoroutineScope taskScope2 = (CoroutineScope) scope;
                Notifier notifier = (Notifier) target;
                FileFavoriteStore fileFavoriteStore = (FileFavoriteStore) extra;
                FileFavorite fileFavorite = (FileFavorite) session;
                // Unlike kinds 0 and 3, this launch passes null instead of
                // DefaultStyles.defaultStyle and 3 as the last argument.
                SyncUtilsKt.createStateFlowDefaults(taskScope2, null, null, new ContinuationBody(notifier, fileFavorite, fileFavoriteStore, null, 24), 3);
                return unit;
            case 3:
                SyncUtilsKt.createStateFlowDefaults((CoroutineScope) scope, DefaultStyles.defaultStyle, null, new FileFilterSaveTask((Notifier) target, (FileFilter) session, (FileFilterStore) extra, null, 12), 2);
                return unit;
            case 4:
                DeviceInfo deviceInfo = (DeviceInfo) session;
                String id = deviceInfo.id;
                EasyShareHost easyFileShareManager = (EasyShareHost) target;
                MutableScreenState mutableScreenState = (MutableScreenState) extra;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                // The ShareActionKind ordinal picks the operation: 0 removes the share for this
                // device id, 1 removes its share entries and records the device as recent, and 2
                // removes matching recent shares.
                int ordinal = ((ShareActionKind) mutableScreenState.getValue()).ordinal();
                if (ordinal == 0) {
                    easyFileShareManager.removeShare(id);
                } else if (ordinal == 1) {
                    boolean removeShareEntries = easyFileShareManager.removeShareEntries(true, true, id);
                    easyFileShareManager.addRecent(deviceInfo);
                    // Only when removeShareEntries returns true is the device's log manager taken
                    // out of itemCache, and a task is launched for it only if one was present.
                    if (removeShareEntries) {
                        CoroutineScope taskScope3 = (CoroutineScope) scope;
                        DeviceLogManager deviceLogManager = (DeviceLogManager) easyFileShareManager.itemCache.remove(id);
                        if (deviceLogManager != null) {
                            SyncUtilsKt.createStateFlowDefaults(taskScope3, DefaultStyles.defaultStyle, null, new SuspendTaskLambda3(deviceLogManager, null, 23), 2);
                        }
                    }
                } else if (ordinal != 2) {
                    Unreachable.fail();
                    return null;
                } else {
                    // getClass() null-checks the id before the match function captures it.
                    id.getClass();
                    ListHelpers.removeMatching(easyFileShareManager.recentShares, new ServiceCallFunction(id, 2));
                }
                return unit;
            case 5:
                CacheList cacheList = (CacheList) target;
                EasyShareHost easyFileShareManager2 = (EasyShareHost) session;
                MutableScreenState mutableScreenState2 = (MutableScreenState) extra;
                FileSimpleInfo file = (FileSimpleInfo) scope;
                FileShareScreen fileShareScreen2 = FileShareScreen.INSTANCE;
                // Toggles selection: remove returns false when the file was absent, and the file
                // is then added; after that the select-all state is recomputed.
                if (!cacheList.remove(file)) {
                    cacheList.add(file);
                }
                FileShareScreen.updateSelectAllState(easyFileShareManager2, mutableScreenState2);
                return unit;
            // kind 6: see PermissionRequestAction
            // Order matters: target is cleared, session is set to TRUE, then extra receives the
            // run record.
            default:
                ((MutableScreenState) target).setValue(null);
                ((MutableScreenState) session).setValue(Boolean.TRUE);
                ((MutableScreenState) extra).setValue((SyncRunRecord) scope);
                return unit;
        }
    }
}
