/*
 * Continuation frame for the scheduler's applyTorrentStatus. Its fields keep the callee's locals
 * across suspension. On resume it records the result, sets label's sign bit and calls
 * applyTorrentStatus again with null and false arguments and itself, returning whatever that call
 * returns.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class FlowContinuation5 extends ContinuationImpl {
    public SyncRunRecord stateHolder;
    public List pending;
    public QueueEntry current;
    public Set visited;
    public CacheEntry collector;
    public SyncTask flow;
    public boolean started;
    public Object result;
    public int label;
    public final DownloadScheduler owner;

    public FlowContinuation5(DownloadScheduler downloadScheduler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = downloadScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.applyTorrentStatus(null, null, null, false, this);
    }
}
