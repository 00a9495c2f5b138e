package unnamed;

/** Creates snapshot states. */
public final class SnapshotStates {
    public static SnapshotValueCell mutableStateOf(Object value) {
        return SnapshotValueCell.of(value);
    }
}
