package unnamed;

/**
 * A click on the device permission screen, by kind: 2 sets a flag state to true, 3 sets it to
 * false, 4 empties a text state.
 */
public final class ClickLambda implements ActionCallback {
    public final int kind;
    public final MutableScreenState state;

    public ClickLambda(int kind, MutableScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2:
                this.state.setValue(Boolean.TRUE);
                break;
            case 3:
                this.state.setValue(Boolean.FALSE);
                break;
            case 4:
                this.state.setValue("");
                break;
            default:
                throw new IllegalStateException("ClickLambda kind " + this.kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
