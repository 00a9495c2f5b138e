package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Kind 0: the filtered network entries in the order the list shows them: as saved, or by name
 * when the sort key is set, and turned round when reversed is set. The filtered list is not
 * changed.
 */
public final class SortedEntries implements ActionCallback {
    public final ReadableState filtered;
    public final MutableScreenState reversed;
    public final MutableScreenState sortKey;
    public final int kind;

    public SortedEntries(ReadableState filtered, MutableScreenState reversed, MutableScreenState sortKey, int kind) {
        this.filtered = filtered;
        this.reversed = reversed;
        this.sortKey = sortKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ArrayList sorted = new ArrayList((List) this.filtered.getValue());
        if ((Boolean) this.sortKey.getValue()) {
            Collections.sort(sorted, new SortComparator2(11));
        }
        if ((Boolean) this.reversed.getValue()) {
            Collections.reverse(sorted);
        }
        return sorted;
    }
}
