/*
 * Animation state of one shared-bounds pair: source starts visible and target hidden, progress at
 * 0, scale at 1, and the four nanosecond stamps at -1 until set. The two bounds elements are
 * labelled by appending " source" and " target" to the given name, so "card" gives "card source".
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class SharedBoundsState {
    public final MutableState isSourceVisible = ResultKt.stateOf(Boolean.TRUE);
    public final MutableState isTargetVisible = ResultKt.stateOf(Boolean.FALSE);
    public final FloatParcel progress = new FloatParcel(0.0f);
    public final MutableLongState startTime = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final FloatParcel scale = new FloatParcel(1.0f);
    public final LabeledElement sourceBounds;
    public final LabeledElement targetBounds;
    public long sourceStartNanos = -1;
    public long targetStartNanos = -1;
    public long sourceEndNanos = -1;
    public long targetEndNanos = -1;

    public SharedBoundsState(String str) {
        this.sourceBounds = new LabeledElement(str.concat(" source"));
        this.targetBounds = new LabeledElement(str.concat(" target"));
    }
}
