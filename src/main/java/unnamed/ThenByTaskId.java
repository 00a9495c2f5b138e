package unnamed;

import java.util.Comparator;

/** The given order of sync tasks; tasks it holds equal are ordered by id. */
public final class ThenByTaskId implements Comparator {
    public final int kind;
    public final Comparator comparator;

    public ThenByTaskId(int kind, Comparator comparator) {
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
