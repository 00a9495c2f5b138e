package unnamed;

/** A back button's click: goes back one page. */
public final class NavigateBack implements ActionCallback {
    public final Context3 navigator;

    public NavigateBack(Context3 context3) {
        this.navigator = context3;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Context3 context3 = this.navigator;
        context3.goBack();
        return unitValue;
    }
}
