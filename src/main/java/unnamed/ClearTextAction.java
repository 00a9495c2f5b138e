package unnamed;

/** Empties a text state. */
public final class ClearTextAction implements ActionCallback {
    public final MutableScreenState state;

    public ClearTextAction(MutableScreenState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue("");
        return kotlin.Unit.INSTANCE;
    }
}
