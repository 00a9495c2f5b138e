package unnamed;

/**
 * The network list's dismissals (ScreenStateActions kinds 24 to 27, moved out whole; only
 * NetworkManageScreen builds them): 24 clears the pending entry, 25 to 27 close a dialog or the
 * filter sheet.
 */
public final class StateClear implements ActionCallback {
    public final int id;
    public final MutableScreenState state;

    public StateClear(int i, MutableScreenState mutableScreenState) {
        this.id = i;
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        switch (i) {
            case 24:
                mutableScreenState.setValue(null);
                return unitValue;
            case 25:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 26:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            default:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
        }
    }
}
