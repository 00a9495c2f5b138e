package unnamed;

/**
 * Binds a fresh local state row of a sync task: its id and fingerprint, an empty confirmed
 * fingerprint, no baseline, no pending run and no confirmation notified.
 */
public final class StateBinder implements Transformer {
    public final long taskId;
    public final String fingerprint;
    public final int kind;

    public StateBinder(long taskId, String fingerprint, int kind) {
        this.taskId = taskId;
        this.fingerprint = fingerprint;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object statement) {
        ColumnBinder binder = (ColumnBinder) statement;
        binder.bindLong(0, Long.valueOf(this.taskId));
        binder.bindString(1, this.fingerprint);
        binder.bindString(2, "");
        binder.bindLong(3, Long.valueOf(0L));
        binder.bindLong(4, Long.valueOf(0L));
        binder.bindLong(5, Long.valueOf(0L));
        return UnitValue.INSTANCE;
    }
}
