package unnamed;

/** States computed from other states. */
public final class DerivedStates {
    public static SnapshotValueCell derived(Object calculation) {
        return SnapshotValueCell.derived(calculation);
    }

    public static SnapshotValueCell of(Object calculation) {
        return SnapshotValueCell.derived(calculation);
    }
}
