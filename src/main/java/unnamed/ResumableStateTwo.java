/*
 * Keeps the LockHandle and flag of a suspended DownloadScheduler.runScheduler call. On resume it
 * records the result, sets label's sign bit and calls runScheduler(false, this) again.
 */
package unnamed;

public final class ResumableStateTwo extends ContinuationImpl {
    public LockHandle savedState;
    public Object result;
    public int label;
    public boolean savedFlag;
    public final DownloadScheduler owner;

    public ResumableStateTwo(DownloadScheduler scheduler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runScheduler(false, this);
    }
}
