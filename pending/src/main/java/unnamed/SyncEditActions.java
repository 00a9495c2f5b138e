package unnamed;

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

/**
 * One callback type for many actions. actionId picks the case and fixes the types of receiver,
 * secondary and tertiary; wrong types fail with ClassCastException on invoke.
 */
public final class SyncEditActions implements ActionCallback {
    public final int actionId;
    public final Object receiver;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Takes tertiary before secondary, the reverse of the other constructor. Swapping arguments
     * changes which case reads which.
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
                // Toggles membership. Adding also sets the selection state to true, but removing
                // the last id leaves it unchanged.
                if (selectedIds.contains(id)) {
                    // Boxed so the id is removed by value rather than treated as a position.
                    selectedIds.remove(Long.valueOf(id));
                } else {
                    selectedIds.add(Long.valueOf(id));
                    selectionState.setValue(Boolean.TRUE);
                }
                return unitValue;
            }
            case 1:
                ((SuspendBiFunction) receiver).invoke((SelectionState3) secondary, (SelectionDetail) tertiary);
                return unitValue;
            case 2: {
                FileFavoriteStore repo = (FileFavoriteStore) secondary;
                FileFavorite favorite = (FileFavorite) tertiary;
                CoroutineScope taskScope = (CoroutineScope) receiver;
                SyncUtilsKt.createStateFlowDefaults(taskScope, null, null, new ShareContinuation(repo, favorite, null, 7), 3);
                return unitValue;
            }
            case 3:
                FavoriteScreen.toggleSelection((CacheList) secondary, (MutableScreenState) tertiary, (FileFavorite) receiver);
                return unitValue;
            case 4:
                ((MutableScreenState) tertiary).setValue(Boolean.FALSE);
                ((MutableScreenState) secondary).setValue(((FeedbackSummary) receiver).uuid);
                return unitValue;
            case 5: {
                FileFavoriteStore repo = (FileFavoriteStore) secondary;
                FileSimpleInfo item = (FileSimpleInfo) tertiary;
                CoroutineScope taskScope = (CoroutineScope) receiver;
                SyncUtilsKt.createStateFlowDefaults(taskScope, null, null, new SyncCheckTask(repo, item, null, 2), 3);
                return unitValue;
            }
            case 6: {
                EasyShareHost shareManager = (EasyShareHost) receiver;
                // Only entries passing filterVisible are stored. The state is updated even when
                // nav is null and no navigation happens.
                ArrayList infos = shareManager.filterVisible(CollectionsKt2.singletonList((FileSimpleInfo) secondary));
                shareManager.defaultState.setValue(infos);
                Context3 nav = (Context3) tertiary;
                if (nav != null) {
                    nav.navigate(FileShareScreen.INSTANCE);
                }
                return unitValue;
            }
            // kind 7: see OpenFileEditor
            case 8: {
                FileSelectionViewModel viewModel = (FileSelectionViewModel) receiver;
                // Selected items are deleted before the pending list is toggled.
                viewModel.deleteSelected();
                CacheList pendingList = viewModel.pendingList;
                String uriString = (String) tertiary;
                ListIterator listIterator = pendingList.listIterator();
                // The first entry whose path equals tertiary is removed. With no match, index is
                // -1 and secondary is added, so tertiary should be the path of secondary.
                while (true) {
                    StateListIterator stateIterator = (StateListIterator) listIterator;
                    if (!stateIterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (FileNames.pathOf((FileSimpleInfo) stateIterator.next()).equals(uriString)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    pendingList.remove(index);
                } else {
                    pendingList.add((FileSimpleInfo) secondary);
                }
                return unitValue;
            }
            // kind 9: see ShareHistoryOpenDetail
            case 10: {
                MutableScreenState visible = (MutableScreenState) tertiary;
                FileShareScreen.INSTANCE.getClass();
                visible.setValue(Boolean.TRUE);
                ((MutableScreenState) secondary).setValue((DeviceInfo) receiver);
                return unitValue;
            }
            case 11:
                NetworkManageScreen.removeEntry((NetworkStore) secondary, (StorageRepository) tertiary, (DownloadEntry) receiver);
                return unitValue;
            case 12: {
                CoroutineScope taskScope = (CoroutineScope) secondary;
                NetworkStore store = (NetworkStore) tertiary;
                DownloadEntry entry = (DownloadEntry) receiver;
                CrossEndpointCopy endpoint = entry.endpoint;
                // A copy of the endpoint with forceRefresh negated is handed to the task along
                // with the entry.
                CrossEndpointCopy updated = ComposeChrome.withHidden(endpoint, !endpoint.forceRefresh);
                SyncUtilsKt.createStateFlowDefaults(taskScope, null, null, new NetworkSyncTask(store, entry, updated, null), 3);
                return unitValue;
            }
            case 13: {
                Context3 navigator = (Context3) receiver;
                SyncTask task = (SyncTask) secondary;
                DownloadScheduler scheduler = (DownloadScheduler) tertiary;
                // The screen's second argument is true when the scheduler says the task should not
                // be processed.
                navigator.navigate(new SyncEditScreen(Long.valueOf(task.id), !scheduler.shouldProcess(task)));
                return unitValue;
            }
            // Every other actionId lands here and returns the aggregated speed instead of Unit.
            default: {
                List entries = ((DownloadScheduler) receiver).getActiveEntries(((SyncTask) secondary).id);
                ArrayList loadingEntries = new ArrayList();
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    Object entry = entryIterator.next();
                    if (((CacheEntry) entry).status == EntryStatus.LOADING) {
                        loadingEntries.add(entry);
                    }
                }
                // The LinkedHashSet drops keys shared by several loading entries and keeps
                // first-seen order. The speed uses all entries but only these keys.
                LinkedHashSet keys = new LinkedHashSet();
                TaskManager taskManager = (TaskManager) tertiary;
                int size = loadingEntries.size();
                while (index < size) {
                    Object entry = loadingEntries.get(index);
                    index++;
                    ListHelpers.addAll(keys, (Iterable) taskManager.getKeys(((CacheEntry) entry).id));
                }
                return AppUtils.aggregateSpeed(entries, keys);
            }
        }
    }
}
