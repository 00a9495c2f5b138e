package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * asStateFlow under another name: the read-only view of a mutable state flow.
 */
public final class StateViews {

    private StateViews() {
    }

    public static StateView readOnly(Object state) {
        return new StateView((MutableStateFlow) state);
    }
}
