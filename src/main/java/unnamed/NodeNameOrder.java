package unnamed;

import java.util.Comparator;
import java.util.Locale;

/**
 * captured's order, then destination nodes by name, ignoring case. (SortComparator kind 3.)
 */
public final class NodeNameOrder implements Comparator {
    public final Object captured;

    public NodeNameOrder(SortComparator2 captured) {
        this.captured = captured;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
                SortComparator2 sortComparator23 = (SortComparator2) this.captured;
                int compare4 = sortComparator23.compare(obj, obj2);
                if (compare4 == 0) {
                    // This is the same case-insensitive Locale.ROOT tie-break as kind 1, applied
                    // to NamedNode names.
                    String s = ((NamedNode) obj).name.toLowerCase(Locale.ROOT);
                    String s1 = ((NamedNode) obj2).name.toLowerCase(Locale.ROOT);
                    return s.compareTo(s1);
                }
                return compare4;
    }
}
