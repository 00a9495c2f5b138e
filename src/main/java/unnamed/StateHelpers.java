package unnamed;

import androidx.compose.runtime.SnapshotStateKt;

/** States of the composition. */
public final class StateHelpers {
    public static SnapshotValueCell collectAsState(Object flow, UiComposer composer) {
        return MiscUtils2.rememberValue(flow, composer);
    }

    /** A state that always holds the latest value passed here. */
    public static SnapshotValueCell rememberUpdated(Object value, UiComposer composer) {
        return new SnapshotValueCell(SnapshotStateKt.rememberUpdatedState(value, composer, 0));
    }
}
