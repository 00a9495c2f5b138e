package unnamed;

import java.util.Comparator;
import java.util.LinkedHashMap;

/** SortComparator kind 8: keys ordered by their mapped value, greatest first. */
public final class LatestFirstOrder implements Comparator {
    public final Object captured;

    public LatestFirstOrder(Object obj) {
        this.captured = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
                // Sorts keys by descending mapped value, because obj2's value is compared against
                // obj's. For example, with a→5 and b→9, b sorts before a. Keys missing from the
                // map sort last. The values are compared as they are: the messages page maps ids
                // to names.
                LinkedHashMap linkedHashMap = (LinkedHashMap) this.captured;
                Comparable l2 = (Comparable) linkedHashMap.get((String) obj2);
                Comparable l3 = (Comparable) linkedHashMap.get((String) obj);
                if (l2 == null || l3 == null) {
                    return l2 == null ? (l3 == null ? 0 : -1) : 1;
                }
                return l2.compareTo(l3);
    }
}
