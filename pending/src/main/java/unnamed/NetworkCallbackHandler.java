/*
 * Handles a DownloadEntry in one of three ways chosen by kind, using a shared NetworkStore, a
 * navigator and a selected-state holder. Kind 0 prepares the entry's request and runs an
 * EntryAction over the active entries; if the selection is that same request, it navigates to the
 * local root. Kind 1 opens the entry if it is already active and otherwise records it as the
 * selection. Any other kind clears the selection, adds the entry to the store and opens it.
 */
package unnamed;

import kotlin.Unit;

import java.util.ListIterator;

public final class NetworkCallbackHandler implements Transformer {
    public final int kind;
    public final NetworkStore networkStore;
    public final CoroutineContextProvider workspaceNavigator;
    public final MutableState tmpState;

    public NetworkCallbackHandler(NetworkStore networkStore, CoroutineContextProvider coroutineContextProvider, MutableState mutableState, int i) {
        this.kind = i;
        this.networkStore = networkStore;
        this.workspaceNavigator = coroutineContextProvider;
        this.tmpState = mutableState;
    }

    @Override
    public final Object transform(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.tmpState;
        CoroutineContextProvider coroutineContextProvider = this.workspaceNavigator;
        NetworkStore networkStore = this.networkStore;
        DownloadEntry downloadEntry = (DownloadEntry) obj;
        switch (i) {
            case 0:
                downloadEntry.getClass();
                CrossEndpointCopy fetchRequest = downloadEntry.request;
                fetchRequest.prepare();
                ListHelpers.forEach(networkStore.activeEntries, new EntryAction(downloadEntry, 0));
                // Returns to the local root only when the selection is a CrossEndpointCopy that
                // equals this entry's request, compared with a null-safe equality.
                if ((ContentPath) mutableState.getValue() instanceof CrossEndpointCopy) {
                    if (Equality.nullSafeEquals((ContentPath) mutableState.getValue(), fetchRequest)) {
                        CoroutineContextProvider.openLocation(coroutineContextProvider, SourceType.Local, new LocalPathRoot(), null, 12);
                    }
                }
                return unit;
            case 1:
                downloadEntry.getClass();
                CacheList cacheList = networkStore.activeEntries;
                if (cacheList == null || !cacheList.isEmpty()) {
                    ListIterator it = cacheList.listIterator();
                    while (true) {
                        ListIteratorImpl listIteratorImpl = (ListIteratorImpl) it;
                        if (!listIteratorImpl.hasNext()) {
                            // No active entry matched, so the entry is stored as the selection
                            // instead of being opened.
                            mutableState.setValue(downloadEntry);
                            break;
                        }
                        // Entries are matched by id, not by identity. The first match opens the
                        // entry's request as a network location and ends the search.
                        if (((DownloadEntry) listIteratorImpl.next()).id == downloadEntry.id) {
                            CoroutineContextProvider.openLocation(coroutineContextProvider, SourceType.Network, downloadEntry.request, null, 12);
                            break;
                        }
                    }
                } else {
                    // With no active entries there is nothing to search, so the entry simply
                    // becomes the selection.
                    mutableState.setValue(downloadEntry);
                }
                break;
            default:
                downloadEntry.getClass();
                // The selection is cleared, the entry is registered with the store, and only then
                // is its request opened.
                mutableState.setValue(null);
                networkStore.addEntry(downloadEntry);
                CoroutineContextProvider.openLocation(coroutineContextProvider, SourceType.Network, downloadEntry.request, null, 12);
                break;
        }
        return unit;
    }
}
