package unnamed;

/**
 * The negation of the network list's selection-mode flag (StateSetterAction kind 3, moved out
 * whole; only NetworkManageScreen builds it, as a derived state).
 */
public final class SelectionModeOff implements ActionCallback {
    public final MutableScreenState state;

    public SelectionModeOff(int i, MutableScreenState mutableScreenState) {
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        MutableScreenState mutableScreenState = this.state;
                // Returns the negation without storing it; StateSetterAction cases 14 and 16 write it back instead.
                // The cast throws if the state holds null or a non-Boolean.
                return !(Boolean) mutableScreenState.getValue();
    }
}
