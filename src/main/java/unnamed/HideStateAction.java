package unnamed;

/** Sets a flag state to false. */
public final class HideStateAction implements ActionCallback {
    public final MutableScreenState state;

    public HideStateAction(MutableScreenState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
