package unnamed;

import java.util.Comparator;

/**
 * Orderings chosen by {@link #kind}; kind 0 with a given comparator: the given order of sync tasks,
 * tasks it holds equal ordered by id. (The one-argument orderings of this name are in
 * SortKeyComparatorOtherKinds, out of the build.)
 */
public final class SortKeyComparator implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public SortKeyComparator(int kind, Comparator comparator) {
        this.kind = kind;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object first, Object second) {
        int previous = this.comparator.compare(first, second);
        if (previous != 0) {
            return previous;
        }
        return Long.compare(((SyncTask) first).id, ((SyncTask) second).id);
    }
}
