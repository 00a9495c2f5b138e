package unnamed;

/** Flows read as states of the composition, under a short name; the work is done by MiscUtils2. */
public final class kk6 {
    private kk6() {
    }

    /** flow.collectAsState(initial): the latest value of the flow, starting from initial. */
    public static SnapshotValueCell d(Object flow, Object initial, Object composer, int changed, int defaults) {
        return MiscUtils2.rememberValueState(flow, initial, (UiComposer) composer, changed, defaults);
    }

    /** stateFlow.collectAsState(): the current value of the state flow. */
    public static SnapshotValueCell e(Object flow, Object composer) {
        return MiscUtils2.rememberValue(flow, (UiComposer) composer);
    }
}
