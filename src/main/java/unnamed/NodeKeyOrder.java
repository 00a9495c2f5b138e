package unnamed;

import java.util.Comparator;

/**
 * captured's order, then destination nodes by their key path. (SortComparator kind 4.)
 */
public final class NodeKeyOrder implements Comparator {
    public final Object captured;

    public NodeKeyOrder(NodeNameOrder captured) {
        this.captured = captured;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
                NodeNameOrder sortComparator3 = (NodeNameOrder) this.captured;
                int compare5 = sortComparator3.compare(obj, obj2);
                return compare5 == 0 ? i81.C(((NamedNode) obj).path.normalized, ((NamedNode) obj2).path.normalized) : compare5;
    }
}
