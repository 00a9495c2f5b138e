package unnamed;

/**
 * SwitchSupplier3 under another name: a page action with two captured values, run by
 * SwitchSupplier3's case of the same kind (kind 19, the only one built: onboarding finished,
 * completion recorded).
 */
public final class ScreenAction implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        return new SwitchSupplier3(this.kind, this.first, this.second).invoke();
    }
}
