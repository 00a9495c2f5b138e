package unnamed;

/** Dismisses one of the notification screen's dialogs (transfer, device selection) by clearing its state. */
public final class NotificationDialogDismiss implements ActionCallback {
    public final int variant;
    public final MutableScreenState state;

    public NotificationDialogDismiss(int i, MutableScreenState mutableScreenState) {
        this.variant = i;
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        UnitValue unit = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        switch (this.variant) {
            case 7:
                mutableScreenState.setValue(null);
                return unit;
            case 9:
                mutableScreenState.setValue(null);
                return unit;
            default:
                return unit;
        }
    }
}
