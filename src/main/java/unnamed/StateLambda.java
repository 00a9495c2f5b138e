package unnamed;

/**
 * An action over one state, selected by kind. Kind 12 empties a list state (the home screen's
 * selection details are closed by handing them an empty list).
 */
public final class StateLambda implements ActionCallback {
    public final int kind;
    public final MutableStateValue state;

    public StateLambda(int kind, MutableStateValue state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                this.state.setValue(EmptyListHolder.INSTANCE);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("StateLambda kind " + this.kind);
        }
    }
}
