package unnamed;

/**
 * Binds the task id, owner device id and run id that select one run's details.
 */
public final class SyncRunDetailBinder implements Transformer {
    public final long taskId;
    public final String ownerDeviceId;
    public final long runId;

    public SyncRunDetailBinder(long taskId, String ownerDeviceId, long runId) {
        this.taskId = taskId;
        this.ownerDeviceId = ownerDeviceId;
        this.runId = runId;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindLong(0, Long.valueOf(this.taskId));
        binder.bindString(1, this.ownerDeviceId);
        binder.bindLong(2, Long.valueOf(this.runId));
        return UnitValue.INSTANCE;
    }
}
