package unnamed;

/**
 * Binds the task id to the only placeholder of a statement on one task's rows.
 */
public final class TaskIdBinder implements Transformer {
    public final int kind;
    public final long taskId;

    public TaskIdBinder(int kind, long taskId) {
        this.kind = kind;
        this.taskId = taskId;
    }

    @Override
    public final Object transform(Object statement) {
        ((ColumnBinder) statement).bindLong(0, Long.valueOf(this.taskId));
        return UnitValue.INSTANCE;
    }
}
