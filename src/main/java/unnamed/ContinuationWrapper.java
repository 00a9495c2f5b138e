/*
 * Stores a saved long and the label of a suspended DownloadScheduler.ensureActive call. Each
 * resume sets label's sign bit and re-enters ensureActive with 0L and itself.
 */
package unnamed;

public final class ContinuationWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public long savedLong;
    public final DownloadScheduler owner;

    public ContinuationWrapper(DownloadScheduler scheduler, ContinuationCallback continuation) {
        super(continuation);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.ensureActive(0L, this);
    }
}
