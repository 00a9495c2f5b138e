package unnamed;

/** Closes one of the file share settings' dialogs (9 the folder picker, 10 the role dialog) by clearing its flag. */
public final class FileShareDialogClose implements ActionCallback {
    public final int id;
    public final MutableScreenState state;

    public FileShareDialogClose(int i, MutableScreenState mutableScreenState) {
        this.id = i;
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        switch (i) {
            case 9:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 10:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            default:
                return unitValue;
        }
    }
}
