package unnamed;

/**
 * Closes the file share access key dialog (kind 12): the dialog's flag and the flag that the
 * access key switch is waiting for a key both go back to false.
 */
public final class KeyDialogDismissAction implements ActionCallback {
    public final MutableScreenState dialogState;
    public final MutableScreenState noticeState;
    public final int kind;

    public KeyDialogDismissAction(MutableScreenState dialogState, MutableScreenState noticeState, int kind) {
        this.dialogState = dialogState;
        this.noticeState = noticeState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.dialogState.setValue(Boolean.FALSE);
        this.noticeState.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
