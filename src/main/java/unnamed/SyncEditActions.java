/*
 * Action callback with no arguments. actionId picks the behaviour, and the three untyped values
 * receiver, secondary and tertiary are cast per kind. Depending on the kind it toggles ids in a
 * selection list, delegates favourite selection, shares or edits a file through a navigator, sets
 * dialog states, removes a network entry, or opens the sync edit screen. Every path returns the
 * unit value.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.FavoriteScreen;
import com.teldalor.ui.screen.file.FileEditorScreen;
import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.network.NetworkManageScreen;
import com.teldalor.ui.screen.sync.SyncEditScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;

public final class SyncEditActions implements ActionCallback {
    public final int actionId;
    public final Object receiver;
    public final Object secondary;
    public final Object tertiary;

    /**
     * This overload takes tertiary before secondary. For example, new SyncEditActions(r, a, b, 9)
     * stores a as tertiary and b as secondary.
     */
    public SyncEditActions(Object receiver, MutableScreenState tertiary, MutableScreenState secondary, int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    public SyncEditActions(Object receiver, Object secondary, Object tertiary, int actionId) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        int index = 0;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object receiver = this.receiver;
        switch (i) {
            case 0: {
                CacheList selectedIds = (CacheList) secondary;
                MutableScreenState selectionState = (MutableScreenState) tertiary;
                long id = ((DrawerBookmark) receiver).id;
                // Toggles the bookmark id. A present id is removed; an absent one is added and
                // selectionState is set to true. Removing the last id does not reset the selection
                // state.
                if (selectedIds.contains(id)) {
                    selectedIds.remove(Long.valueOf(id));
                } else {
                    selectedIds.add(Long.valueOf(id));
                    selectionState.setValue(Boolean.TRUE);
                }
                return unitValue;
            }
            // kinds 1, 2: see SyncEditActionsOtherKinds
            case 3:
                FavoriteScreen.toggleSelection((CacheList) secondary, (MutableState) tertiary, (FileFavorite) receiver);
                return unitValue;
            // kinds 4, 5: see SyncEditActionsOtherKinds
            case 6: {
                EasyShareHost shareManager = (EasyShareHost) receiver;
                // defaultState receives the filtered list rather than the file itself. Navigation
                // happens only when tertiary is a non-null navigator.
                ArrayList infos = shareManager.filterVisible(CollectionsKt2.singletonList((FileSimpleInfo) secondary));
                shareManager.defaultState.setValue(infos);
                Context3 nav = (Context3) tertiary;
                if (nav != null) {
                    nav.navigate(FileShareScreen.INSTANCE);
                }
                return unitValue;
            }
            case 7: {
                Context3 nav = (Context3) receiver;
                // A null navigator makes this a no-op. The editor flag comes from the tertiary
                // NodeAccess.
                if (nav != null) {
                    nav.navigate(new FileEditorScreen((FileSimpleInfo) secondary, ((NodeAccess) tertiary).targetDetailsEnabled));
                }
                return unitValue;
            }
            // kind 8: see SyncEditActionsOtherKinds
            case 9: {
                ((MutableScreenState) tertiary).setValue((ShareHistoryRecord) receiver);
                ((MutableScreenState) secondary).setValue(Boolean.TRUE);
                // Kind 9 stores the record in tertiary and sets secondary to true. Kind 10 below
                // does the reverse: tertiary becomes true and secondary gets the device.
                return unitValue;
            }
            case 10: {
                MutableScreenState visible = (MutableScreenState) tertiary;
                FileShareScreen.INSTANCE.getClass();
                visible.setValue(Boolean.TRUE);
                ((MutableScreenState) secondary).setValue((DeviceInfo) receiver);
                return unitValue;
            }
            case 11:
                // Removal is left entirely to NetworkManageScreen, which gets the store, the
                // repository and the entry.
                NetworkManageScreen.removeEntry((NetworkStore) secondary, (StorageRepository) tertiary, (DownloadEntry) receiver);
                return unitValue;
            // kind 12: see SyncEditActionsOtherKinds
            case 13: {
                Context3 navigator = (Context3) receiver;
                SyncTask task = (SyncTask) secondary;
                DownloadScheduler scheduler = (DownloadScheduler) tertiary;
                // The edit screen opens on the boxed task id. Its second argument is true exactly
                // when the scheduler says the task should not be processed.
                navigator.navigate(new SyncEditScreen(Long.valueOf(task.id), !scheduler.shouldProcess(task)));
                return unitValue;
            }
            // default: see SyncEditActionsOtherKinds
        }
        // Reached by kinds with no case above, which do nothing here.
        return unitValue;
    }
}
