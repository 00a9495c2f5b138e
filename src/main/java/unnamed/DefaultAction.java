package unnamed;

/**
 * An action that captures nothing and leaves everything as it is; kind 8 is the role dialog's
 * answer to a tap outside it, which keeps the dialog open.
 */
public final class DefaultAction implements ActionCallback {
    public final int kind;

    public DefaultAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
