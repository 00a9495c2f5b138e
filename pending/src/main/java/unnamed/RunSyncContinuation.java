/*
 * Suspend-state frame for LineSearch.runWithContinuation, holding the scheduler, path, source
 * type, task and file between suspensions. invokeSuspend stores the resumed value, sets the sign
 * bit of label and re-enters with this frame.
 */
package unnamed;

public final class RunSyncContinuation extends ContinuationFrame {
    public int label;
    public DownloadScheduler scheduler;
    public String path;
    public StorageType sourceType;
    public SyncTask task;
    public FileSimpleInfo file;
    public Object result;

    public RunSyncContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return LineSearch.runWithContinuation(null, null, null, null, null, null, this);
    }
}
