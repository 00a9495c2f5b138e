package unnamed;

/**
 * Builds a StateHolder for one request within the given scope.
 */
public interface StateFactory {
    StateHolder create(final Object scope, final Request request);

    /** A new snapshot state holding value. */
    static SnapshotValueCell mutableStateOf(Object value) {
        return SnapshotValueCell.of(value);
    }

    static SnapshotValueCell createState(Object value) {
        return SnapshotValueCell.of(value);
    }

    static SnapshotValueCell mutableOf(Object value) {
        return SnapshotValueCell.of(value);
    }

    static SnapshotValueCell mutableState(Object value) {
        return SnapshotValueCell.of(value);
    }

    static SnapshotValueCell stateOf(Object value) {
        return SnapshotValueCell.of(value);
    }

    static SnapshotValueCell holderOf(Object value) {
        return SnapshotValueCell.of(value);
    }
}
