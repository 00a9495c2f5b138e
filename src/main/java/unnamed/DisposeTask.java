package unnamed;

import android.view.ActionMode;
import android.view.View;

import com.teldalor.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * One Disposable whose kind selects how the target is torn down. The target is cast to the type
 * for that kind, so a mismatched pair throws ClassCastException.
 */
public final class DisposeTask implements Disposable, Runnable {

    public final int kind;
    public final Object target;

    public DisposeTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void dispose() {
        int i = 0;
        Object target = this.target;

        switch (this.kind) {
            // kind 0: see DisposeTaskOtherKinds
            // kind 1: see DisposeTaskOtherKinds
            // kind 2: see DisposeTaskOtherKinds
            // kind 3: see DisposeTaskOtherKinds
            // kind 4: see DisposeTaskOtherKinds
            // kind 5: see DisposeTaskOtherKinds
            // kind 6: see DisposeTaskOtherKinds
            // kind 7: see DisposeTaskOtherKinds
            case 8: {
                LinkedHashMap linkedHashMap = SelectionStore.overlays;
                // The target must be non-null; getClass throws before the map is touched.
                target.getClass();
                SelectionStore.overlays.remove(target);

                FileDragState dragState =
                        (FileDragState) SelectionStore.stateFlow.getValue();
                if (dragState != null) {
                    // Re-applies the last touch coordinates after the overlay is removed.
                    SelectionStore.updateTouch(dragState.x, dragState.y);
                }
                return;
            }
            // kind 9: see DisposeTaskOtherKinds
            // kind 10: see DisposeTaskOtherKinds
            // kind 11: see DisposeTaskOtherKinds
            // kind 12: see DisposeTaskOtherKinds
            // kind 13: see DisposeTaskOtherKinds
            // kind 14: see DisposeTaskOtherKinds
            // kind 15: see DisposeTaskOtherKinds
            // kind 16: see DisposeTaskOtherKinds
            // kind 17: see DisposeTaskOtherKinds
            // default: see DisposeTaskOtherKinds
        }
    }

    /**
     * The disposals posted to a looper. Kind 20: the WebRTC peer connection of a closed holder is
     * disposed on the main looper, after close has returned.
     */
    @Override
    public final void run() {
        if (this.kind == 20) {
            ((PeerConnectionHolder) this.target).getPeerConnection().dispose();
        }
    }
}
