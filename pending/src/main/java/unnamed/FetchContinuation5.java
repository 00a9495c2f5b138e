/*
 * Holds the saved locals of a suspended FilterUtils.fetch call. On resume, w records the result
 * and calls fetch again with this object, passing null and false for every other argument.
 */
package unnamed;

public final class FetchContinuation5 extends ol1 {
    public String text;
    public LockHandle lockHandle;
    public SyncCachedPreview cachedPreview;
    public SyncRepository2 repository;
    public Object pending;
    public SyncTask task;
    public Object value;
    public boolean flag;
    public Object result;
    public int label;
    public DownloadScheduler scheduler;

    public FetchContinuation5(nl1 completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object r = FilterUtils.fetch(null, null, false, this);
        // The suspension marker is returned as it is. Any other value is wrapped in jk9.
        return r == cq1.COROUTINE_SUSPENDED ? r : new jk9(r);
    }
}
