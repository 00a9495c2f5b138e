package unnamed;

import java.util.Comparator;

/** SortComparator kind 9: the captured order first, then the id strings. */
public final class ThenByIdOrder implements Comparator {
    public final Object captured;

    public ThenByIdOrder(Object obj) {
        this.captured = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
                Comparator sortComparator4 = (Comparator) this.captured;
                int compare9 = sortComparator4.compare(obj, obj2);
                return compare9 == 0 ? i81.C((String) obj, (String) obj2) : compare9;
    }
}
