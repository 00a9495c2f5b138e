package unnamed;

/** Flows read as states of the composition. */
public final class StateStorage {
    public static SnapshotValueCell collectAsState(Object flow, UiComposer composer) {
        return MiscUtils2.rememberValue(flow, composer);
    }

    public static SnapshotValueCell rememberValue(Object flow, Object initial, UiComposer composer, int changed, int defaults) {
        return MiscUtils2.rememberValueState(flow, initial, composer, changed, defaults);
    }
}
