package unnamed;

/** Sets a flag state to true. */
public final class ShowStateAction implements ActionCallback {
    public final MutableScreenState state;

    public ShowStateAction(MutableScreenState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
