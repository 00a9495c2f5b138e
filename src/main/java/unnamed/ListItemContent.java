package unnamed;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Item body for a lazy list: draws items[index] as a selectable row with click, long-click and
 * selection slots.
 */
public final class ListItemContent implements QuadFunction {
    public final List items;
    public final CacheList selectedIds;
    public final boolean selectionMode;
    public final CoroutineScope scope;
    public final StorageRepository storage;
    public final Context3 context;
    public final DeviceConnectionManager connections;
    public final NetworkStore networkStore;
    public final Notifier notifier;
    /** The drawer's rows: the drawer group's state, and which row (1: a bookmark, 3: a sync task, 4: a pinned room). */
    public Object state;
    public int kind = -1;

    public ListItemContent(List items, CacheList selectedIds, boolean selectionMode, CoroutineScope scope, StorageRepository storage, Context3 context, DeviceConnectionManager connections, NetworkStore networkStore, Notifier notifier) {
        this.items = items;
        this.selectedIds = selectedIds;
        this.selectionMode = selectionMode;
        this.scope = scope;
        this.storage = storage;
        this.context = context;
        this.connections = connections;
        this.networkStore = networkStore;
        this.notifier = notifier;
    }

    /**
     * The drawer's rows of one group: items are the group's entries, state the group's state and
     * kind which row (1: a bookmark, 3: a sync task, 4: a pinned room).
     */
    public ListItemContent(List items, Object state, int kind) {
        this(items, null, false, null, null, null, null, null, null);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int index = ((Number) obj2).intValue();
        switch (this.kind) {
            case 1:
                DrawerRows.bookmarkRow((DrawerBookmark) this.items.get(index), (AppDrawerBookmarkUiState) this.state, obj3);
                break;
            case 3:
                DrawerRows.syncTaskRow((SyncTask) this.items.get(index), (AppDrawerSyncState) this.state, obj3);
                break;
            case 4:
                WebrtcSectionContent.roomRow((WebRtcRoomProfile) this.items.get(index), (WebrtcState) this.state, obj3);
                break;
            // kind 2 (the drawer's share rows): built only in DrawerContentBuilderOtherKinds
            // the selectable row (the nine-capture form): see ListItemContentOtherKinds
        }
        return UnitValue.INSTANCE;
    }
}
