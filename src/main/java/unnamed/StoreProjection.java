package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Kind 1: the ids of the network store's active entries, the set the list rows read to show an
 * entry as active.
 */
public final class StoreProjection implements ActionCallback {
    public final int kind;
    public final NetworkStore store;

    public StoreProjection(int kind, NetworkStore store) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        Set ids = new LinkedHashSet();
        for (Object entry : this.store.activeEntries) {
            ids.add(((DownloadEntry) entry).id);
        }
        return ids;
    }
}
