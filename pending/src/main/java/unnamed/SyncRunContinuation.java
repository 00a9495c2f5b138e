/*
 * Holds resume state for FilterUtils.runTask, with fields for a task, repository, task state and
 * scheduler.
 */
package unnamed;

public final class SyncRunContinuation extends ol1 {
    public SyncTask task;
    public SyncRepository2 repository;
    public SyncTaskState taskState;
    public Object result;
    public int label;
    public DownloadScheduler scheduler;

    @Override
    public final Object w(Object result2) {
        this.result = result2;
        // runTask receives null for both leading arguments and this object with the top bit of
        // label set.
        this.label |= Integer.MIN_VALUE;
        return FilterUtils.runTask(null, null, this);
    }

    public SyncRunContinuation(ContinuationCallback completion) {
        super(completion);
    }
}
