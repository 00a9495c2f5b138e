package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;

/** A mutable snapshot as the permission store enters, applies and disposes it. */
public final class EditableFrame {
    public final MutableSnapshot snapshot;

    public EditableFrame(MutableSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /** Makes this snapshot current; returns the one that was. */
    public Snapshot makeCurrent() {
        return this.snapshot.makeCurrent();
    }

    /** Applies the snapshot's changes to the global state. */
    public SnapshotApplyResult commit() {
        return this.snapshot.apply();
    }

    public void dispose() {
        this.snapshot.dispose();
    }
}
