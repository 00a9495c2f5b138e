/*
 * Continuation frame that keeps the locals of ShareCopyCoroutine.throttledProgress across
 * suspension: its sources, lock handle, counters, timestamp and flag. On resumption it stores the
 * result and re-enters throttledProgress with null and zero arguments and this frame.
 */
package unnamed;

public final class SuspendedCallContinuation extends ContinuationFrame {
    public DownloadState firstSource;
    public Counter secondSource;
    public Holder thirdSource;
    public CacheEntry fourthSource;
    public LockHandle state;
    public int count;
    public long timestamp;
    public boolean flag;
    public Object result;
    public int labelBits;
    public Counter input;

    public SuspendedCallContinuation(ContinuationCallback parent) {
        super(parent);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this frame as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return ShareCopyCoroutine.throttledProgress(null, null, 0, null, 0L, null, null, null, false, this);
    }
}
