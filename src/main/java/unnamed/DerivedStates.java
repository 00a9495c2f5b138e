package unnamed;

/** States computed from other states. */
public final class DerivedStates {
    public static SnapshotValueCell derived(Object calculation) {
        return SnapshotValueCell.derived(calculation);
    }

    public static SnapshotValueCell of(Object calculation) {
        return SnapshotValueCell.derived(calculation);
    }

    /** The same as derived, under the name the home screen calls it by. */
    public static SnapshotValueCell derive(Object calculation) {
        return derived(calculation);
    }
}
