package unnamed;

/**
 * Closes what a Boolean page state keeps open: invoke sets the state to false.
 */
public final class DismissHandler implements ActionCallback {
    public final int variant;
    public final MutableValue flag;

    public DismissHandler(int variant, MutableValue flag) {
        this.variant = variant;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
