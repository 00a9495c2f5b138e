package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** Restores the snapshot that was current before a snapshot was entered. */
public final class StateFrame {
    private StateFrame() {
    }

    public static void restoreCurrent(Snapshot previous) {
        Snapshot.Companion.restoreCurrent(previous);
    }
}
