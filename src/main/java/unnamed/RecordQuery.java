package unnamed;

/**
 * A sync task's local state row, by the task's id.
 */
public final class RecordQuery extends AbstractWrapper {
    public final StorageQueries queries;
    public final long taskId;
    public final int kind;

    public RecordQuery(StorageQueries queries, long taskId, Transformer mapper, int kind) {
        super(mapper);
        this.queries = queries;
        this.taskId = taskId;
        this.kind = kind;
    }

    @Override
    public final Result3 execute(Transformer mapper) {
        final long taskId = this.taskId;
        return this.queries.driver.executeQuery(null, "SELECT fingerprint, confirmedFingerprint, baselineEstablished, pendingRunId, confirmationNotified, scheduleTimeZone, fixedTargetsJson, fixedSourceBinding FROM SyncTaskLocalState WHERE taskId = ?", mapper, 1, new Transformer() {
            @Override
            public Object transform(Object statement) {
                ((ColumnBinder) statement).bindLong(0, Long.valueOf(taskId));
                return UnitValue.INSTANCE;
            }
        });
    }

    @Override
    public final String toString() {
        return "SyncTaskLocalState.sq:selectByTaskId";
    }
}
