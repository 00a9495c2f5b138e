package unnamed;

/** Creates snapshot states. */
public final class StateUtil {
    public static SnapshotValueCell createState(Object value) {
        return SnapshotValueCell.of(value);
    }
}
