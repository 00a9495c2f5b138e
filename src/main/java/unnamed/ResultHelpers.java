package unnamed;

/** State initializers of the compiled code. */
public final class ResultHelpers {
    /** A new snapshot state holding value, with structural equality. */
    public static SnapshotValueCell wrap(Object value) {
        return SnapshotValueCell.of(value);
    }
}
