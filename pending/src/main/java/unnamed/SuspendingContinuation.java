package unnamed;

/**
 * Holds the locals of RetryHelper.execute across suspension points.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public SyncScheduler scheduler;
    public LimitedSink sink;
    public Object pending;
    public Object result;
    public int label;
    public SuspendTask owner;

    public SuspendingContinuation(final ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit on label marks re-entry from a resume rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Unlike a plain suspension, this passes on execute's own return value.
        return RetryHelper.execute(null, this);
    }
}
