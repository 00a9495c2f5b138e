package unnamed;

/**
 * Closes the permission screen's dialog: the selected permission is cleared.
 */
public final class PermissionDialogDismiss implements ActionCallback {
    public final MutableScreenState state;

    public PermissionDialogDismiss(MutableScreenState mutableScreenState) {
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        mutableScreenState.setValue(null);
        return unit;
    }
}
