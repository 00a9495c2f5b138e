package unnamed;

import java.util.Comparator;

/**
 * Destination nodes by the kind of their endpoint (device storage, device, share, network).
 * (SortComparator2 kind 20.)
 */
public final class NodeTypeOrder implements Comparator {
    @Override
    public final int compare(Object o, Object o2) {
                return Integer.valueOf(((NamedNode)o).path.root.endpoint.type.ordinal()).compareTo(((NamedNode)o2).path.root.endpoint.type.ordinal());
    }
}
