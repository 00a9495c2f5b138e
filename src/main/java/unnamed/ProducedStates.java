package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

/**
 * The runtime's produceState as the compiled pages call it.
 */
public final class ProducedStates {
    private ProducedStates() {
    }

    /**
     * A state that starts at initialValue and that producer (a suspend block on the state's
     * producer scope) sets; producer runs again when key changes.
     */
    public static State produce(Object initialValue, Object key, Object producer, Object composer, int changed) {
        return SnapshotStateKt.produceState(initialValue, key, RuntimeFunction.function2(producer), ComposeBridge.composer(composer), 0);
    }
}
