package unnamed;

/** Creates snapshot states. */
public final class StateUtil {
    public static SnapshotValueCell createState(Object value) {
        return SnapshotValueCell.of(value);
    }

    /** The text an error dialog shows for an error: its message, or null where it has none. */
    public static String errorMessage(Throwable error) {
        return error.getMessage();
    }
}
