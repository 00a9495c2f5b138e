package unnamed;

/**
 * The sync run screens' dialog dismissals (ScreenStateAction kinds 11 to 14 and 16, moved out; only
 * the sync run detail and preview screens build them): 11 closes the run's result dialog, 12 and
 * 16 dismiss the run conditions question, 13 closes the error dialog, 14 the stop prompt.
 */
public final class SyncRunDialogDismiss implements ActionCallback {
    public final int index;
    public final MutableScreenState state;

    public SyncRunDialogDismiss(int i, MutableScreenState mutableScreenState) {
        this.index = i;
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        MutableScreenState mutableScreenState = this.state;
        switch (this.index) {
            case 11:
                mutableScreenState.setValue(null);
                break;
            case 12:
                mutableScreenState.setValue(null);
                break;
            case 13:
                mutableScreenState.setValue(null);
                break;
            case 14:
                mutableScreenState.setValue(Boolean.FALSE);
                break;
            case 16:
                mutableScreenState.setValue(null);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
