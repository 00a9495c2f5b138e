package unnamed;

import java.util.Comparator;

/** The share history order: the delegate order first, then the sort key a, newest first. */
public final class ShareHistoryOrder implements Comparator {
    public final Object delegate;

    public ShareHistoryOrder(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int compare(Object left, Object right) {
        Object delegate = this.delegate;
                {
                    int compare = ((Comparator) delegate).compare(left, right);
                    return compare == 0
                            ? ((Comparable) Long.valueOf(((ShareHistoryRecord) right).a)).compareTo((Object) Long.valueOf(((ShareHistoryRecord) left).a))
                            : compare;
                }
    }
}
