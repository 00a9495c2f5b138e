package unnamed;

/**
 * A slot's content around one action, selected by kind. Kind 12 is the last button of the home
 * screen's bottom bar.
 */
public final class PlaceholderLambda implements ContentFunction2 {
    public final ActionCallback action;
    public final int kind;

    public PlaceholderLambda(ActionCallback action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        switch (this.kind) {
            case 12:
                HomeSlots.locationsButton(this.action, (androidx.compose.runtime.Composer) composer, 0);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("PlaceholderLambda kind " + this.kind);
        }
    }
}
