package unnamed;

/**
 * A share history row's detail action (SyncEditActions kind 9 before): the row's record becomes the
 * selected one and the detail is shown.
 */
public final class ShareHistoryOpenDetail implements ActionCallback {
    public final Object receiver;
    public final Object secondary;
    public final Object tertiary;

    /** The record, the selected-record state and the detail-shown state. */
    public ShareHistoryOpenDetail(Object receiver, MutableScreenState tertiary, MutableScreenState secondary) {
        this.receiver = receiver;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object receiver = this.receiver;
                ((MutableScreenState) tertiary).setValue((ShareHistoryRecord) receiver);
                ((MutableScreenState) secondary).setValue(Boolean.TRUE);
                return unitValue;
    }
}
