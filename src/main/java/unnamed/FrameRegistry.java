package unnamed;

import androidx.compose.runtime.snapshots.Snapshot;

/** The snapshot system's current-snapshot handling under the names the permission store calls. */
public final class FrameRegistry {
    private FrameRegistry() {
    }

    /** Leaves the current snapshot; the one left is handed back to exitScope. */
    public static Snapshot enterScope() {
        return Snapshot.Companion.removeCurrent();
    }

    /** A new mutable snapshot of the global state. */
    public static EditableFrame takeEditable() {
        return new EditableFrame(Snapshot.Companion.takeMutableSnapshot(null, null));
    }

    /** Makes scope the current snapshot again. */
    public static void exitScope(Snapshot scope) {
        Snapshot.Companion.restoreCurrent(scope);
    }
}
