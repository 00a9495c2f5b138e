package unnamed;

/**
 * Binds a sync task's id and a device id, in that order: the run details of the task owned by
 * other devices.
 */
public final class DeleteBinder implements Transformer {
    public final long taskId;
    public final int kind;
    public final String ownerDeviceId;

    public DeleteBinder(long taskId, int kind, String ownerDeviceId) {
        this.taskId = taskId;
        this.kind = kind;
        this.ownerDeviceId = ownerDeviceId;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindLong(0, Long.valueOf(this.taskId));
        binder.bindString(1, this.ownerDeviceId);
        return UnitValue.INSTANCE;
    }
}
