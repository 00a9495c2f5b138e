package unnamed;

/** Creates snapshot states. */
public final class MutableStates {
    public static SnapshotValueCell mutableOf(Object value) {
        return SnapshotValueCell.of(value);
    }
}
