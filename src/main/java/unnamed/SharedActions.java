package unnamed;

/**
 * Callbacks that capture one value; kind picks the body. Kind 29 is the welcome agreement's
 * accept: the onboarding comes next.
 */
public final class SharedActions implements ActionCallback {
    public final int kind;
    public final Object captured;

    public SharedActions(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                ((StateHolder) this.captured).setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
        }
    }
}
