package unnamed;

/**
 * A copy handed to a destination node: the node, and the ids of the copy tasks started for it.
 */
public final class FilterItem {
    public final NamedNode node;
    public final java.util.List taskIds;

    public FilterItem(NamedNode node, java.util.List taskIds) {
        this.node = node;
        this.taskIds = taskIds;
    }
}
