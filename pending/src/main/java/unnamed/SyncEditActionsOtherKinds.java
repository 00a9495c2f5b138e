/*
 * Static dispatcher over action kinds, using receiver, secondary and tertiary in the roles of the
 * same-named fields of SyncEditActions. It passes a selection to a callback, starts store tasks on
 * a coroutine scope, updates screen states, edits a pending file list, or by default computes an
 * aggregate speed. The default case returns that speed; every other case returns the unit value.
 */
package unnamed;

// Cases of SyncEditActions that do not compile in the build (kind 3, the favourite selection toggle,
// is back in SyncEditActions); kept out of the build. They serve favourites, selections, shares,
// copy destinations and downloads through names no class of the build holds, and the files that
// construct them wait too.
public final class SyncEditActionsOtherKinds {
    /** The cases as they stood in SyncEditActions's switch (its fields: this.* as there). */
    static Object invoke(int kind, Object obj, Object obj2, Object obj3) {
        switch (kind) {
            // The receiver callback gets secondary as a SelectionState3 and tertiary as a
            // SelectionDetail.
            case 1:
                ((SuspendBiFunction) receiver).invoke((SelectionState3) secondary, (SelectionDetail) tertiary);
                return unitValue;
            case 2: {
                FileFavoriteStore repo = (FileFavoriteStore) secondary;
                FileFavorite favorite = (FileFavorite) tertiary;
                CoroutineScope taskScope = (CoroutineScope) receiver;
                // The favourite and its store go into a ShareContinuation, which is started
                // through createStateFlowDefaults on taskScope.
                SyncUtilsKt.createStateFlowDefaults(taskScope, null, null, new ShareContinuation(repo, favorite, null, 7), 3);
                return unitValue;
            }
            // The flag state is set to false first, and then the summary's uuid is stored in the
            // other state.
            case 4:
                ((MutableScreenState) tertiary).setValue(Boolean.FALSE);
                ((MutableScreenState) secondary).setValue(((FeedbackSummary) receiver).uuid);
                return unitValue;
            // Uses the same launch pattern as kind 2, with a file item and a SyncCheckTask.
            case 5: {
                FileFavoriteStore repo = (FileFavoriteStore) secondary;
                FileSimpleInfo item = (FileSimpleInfo) tertiary;
                CoroutineScope taskScope = (CoroutineScope) receiver;
                SyncUtilsKt.createStateFlowDefaults(taskScope, null, null, new SyncCheckTask(repo, item, null, 2), 3);
                return unitValue;
            }
            case 8: {
                FileSelectionViewModel viewModel = (FileSelectionViewModel) receiver;
                // The selection is deleted first. The loop then leaves index at the first file
                // whose path equals the uri string, or sets it to -1 once iteration ends. A match
                // is removed; otherwise the secondary file is appended. For example, with paths
                // [a, b] and uri b, index stops at 1 and b is removed.
                viewModel.deleteSelected();
                CacheList pendingList = viewModel.pendingList;
                String uriString = (String) tertiary;
                ListIterator listIterator = pendingList.listIterator();
                int index = 0;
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
            case 12: {
                CoroutineScope taskScope = (CoroutineScope) secondary;
                NetworkStore store = (NetworkStore) tertiary;
                DownloadEntry entry = (DownloadEntry) receiver;
                CrossEndpointCopy endpoint = entry.endpoint;
                // withHidden receives the negation of the endpoint's forceRefresh flag. Its
                // result, the store and the entry go into a NetworkSyncTask.
                CrossEndpointCopy updated = ComposeChrome.withHidden(endpoint, !endpoint.forceRefresh);
                SyncUtilsKt.createStateFlowDefaults(taskScope, null, null, new NetworkSyncTask(store, entry, updated, null), 3);
                return unitValue;
            }
            default: {
                // Of the task's active entries, only those in LOADING status contribute keys.
                // Their keys are merged into an insertion-ordered set, so a key shared by two
                // entries counts once. aggregateSpeed then gets all the active entries plus that
                // set.
                List entries = ((DownloadScheduler) receiver).getActiveEntries(((SyncTask) secondary).id);
                ArrayList loadingEntries = new ArrayList();
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    Object entry = entryIterator.next();
                    if (((CacheEntry) entry).status == EntryStatus.LOADING) {
                        loadingEntries.add(entry);
                    }
                }
                LinkedHashSet keys = new LinkedHashSet();
                TaskManager taskManager = (TaskManager) tertiary;
                int size = loadingEntries.size();
                int index = 0;
                while (index < size) {
                    Object entry = loadingEntries.get(index);
                    index++;
                    ListHelpers.addAll(keys, (Iterable) taskManager.getKeys(((CacheEntry) entry).id));
                }
                return AppUtils.aggregateSpeed(entries, keys);
            }
        }
        return null;
    }
}

