package unnamed;

import java.util.Comparator;

/** Sync run records, newest start first. */
public final class RunsNewestFirst implements Comparator {

    public RunsNewestFirst() {
    }

    @Override
    public final int compare(Object object0, Object object1) {
                return Long.valueOf(((SyncRunRecord)object1).startedAt).compareTo(((SyncRunRecord)object0).startedAt);
    }
}
