package unnamed;

/**
 * Builds a StateHolder for one request within the given scope.
 */
public interface StateFactory {
    StateHolder create(final Object scope, final Request request);

    /** A new snapshot state holding value. */
    static SnapshotValueCell create(Object value) {
        return SnapshotValueCell.of(value);
    }

    /** A new snapshot state holding the value initial gives. */
    static SnapshotValueCell create(kotlin.jvm.functions.Function0 initial) {
        return SnapshotValueCell.of(initial.invoke());
    }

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
