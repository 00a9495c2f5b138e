package unnamed;

/**
 * NavigationLambda under the name the copy destination and file filter pages build: kind 4 is the
 * back click (called with no arguments it goes back one page), kind 16 the file filter page's top bar.
 */
public final class NavigationCallback extends NavigationLambda implements ActionCallback {
    public NavigationCallback(Context3 navigator, int kind) {
        super(navigator, kind);
    }

    @Override
    public final Object invoke() {
        this.navigator.goBack();
        return UnitValue.INSTANCE;
    }
}
