package unnamed;

/** Resets one state of the role search dialog: kind 5 hides the dialog, kind 6 empties its text. */
public final class StateClearLambda implements ActionCallback {
    public final int kind;
    public final pm7 state;

    public StateClearLambda(int kind, pm7 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 5 ? Boolean.FALSE : "");
        return kotlin.Unit.INSTANCE;
    }
}
