package unnamed;

/** States computed from other states. */
public final class ComputedStates {
    public static SnapshotValueCell derivedStateOf(Object calculation) {
        return SnapshotValueCell.derived(calculation);
    }
}
