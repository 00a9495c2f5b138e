package unnamed;

/**
 * An action over one state, selected by kind. Kind 12 empties a list state (the home screen's
 * selection details are closed by handing them an empty list); kinds 23 and 24 flip a flag state
 * (the drawer's device and network sections open and close).
 */
public final class StateLambda implements ActionCallback {
    public final int kind;
    public final MutableStateValue state;
    public final MutableScreenState flag;

    public StateLambda(int kind, MutableStateValue state) {
        this.kind = kind;
        this.state = state;
        this.flag = null;
    }

    public StateLambda(int kind, MutableScreenState flag) {
        this.kind = kind;
        this.state = null;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
                this.state.setValue(EmptyListHolder.INSTANCE);
                return UnitValue.INSTANCE;
            case 23:
            case 24:
                this.flag.setValue(Boolean.valueOf(!((Boolean) this.flag.getValue()).booleanValue()));
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("StateLambda kind " + this.kind);
        }
    }
}
