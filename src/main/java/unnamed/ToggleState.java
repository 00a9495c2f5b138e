/*
 * Holds a fixed enabled flag together with an atomic pending reference that starts at null and a
 * snapshot float state that starts at 0.
 */
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import java.util.concurrent.atomic.AtomicReference;

public final class ToggleState {

    public final boolean enabled;
    public final AtomicReference pending;
    public final ParcelableSnapshotMutableFloatState ticker;

    public ToggleState(boolean enabled) {

        this.enabled = enabled;
        this.pending = new AtomicReference<>(null);
        this.ticker = new ParcelableSnapshotMutableFloatState(0.0f);

    }

}
