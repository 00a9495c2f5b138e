package unnamed;

/** States computed from other states, under the name some screens use (see ComputedStates). */
public final class DerivedStateHelper {
    private DerivedStateHelper() {
    }

    /** A state whose value is calculation's result, recalculated when the states it read change. */
    public static SnapshotValueCell derivedState(Object calculation) {
        return ComputedStates.derivedStateOf(calculation);
    }
}
