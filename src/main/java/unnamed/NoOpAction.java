package unnamed;

/**
 * An action that does nothing, for controls that are shown but have nothing to do (previews and
 * placeholders); kind only tells the places apart.
 */
public final class NoOpAction implements ActionCallback {
    public final int kind;

    public NoOpAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
