/*
 * Keeps the locals of a suspended FileSimpleInfo.transferFile call across its suspension points,
 * including locks, counters, holders, a key, a count and a pending CancellationException. Resuming
 * stores outcome, sets the sign bit of flags and re-enters transferFile with this object followed
 * by eleven nulls.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowCollectContinuation3 extends BaseContinuation {
    public String sessionId;
    public LockHandle session;
    public LockHandle flow;
    public TaskManager channel;
    public Counter first;
    public Counter second;
    public FileSimpleInfo stepA;
    public FileSimpleInfo stepB;
    public Holder firstItem;
    public Holder secondItem;
    public String key;
    public int count;
    public CacheEntry collector;
    public CancellationException cancellation;
    public FileSimpleInfo owner;
    public int flags;
    public Object outcome;

    public FlowCollectContinuation3(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.outcome = outcome;
        this.flags |= Integer.MIN_VALUE;
        return FileSimpleInfo.transferFile(this, null, null, null, null, null, null, null, null, null, null, null);
    }
}
