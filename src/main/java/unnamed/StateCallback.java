package unnamed;

import kotlin.Unit;

/** Sets a state; kind 2 closes the search field. */
public final class StateCallback implements ActionCallback {
    public final int kind;
    public final MutableScreenState state;

    public StateCallback(int kind, MutableScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
