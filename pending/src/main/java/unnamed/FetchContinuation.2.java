package unnamed;

import java.util.List;
import java.util.Set;

public final class FetchContinuation extends ContinuationImpl {
    public CacheEntry cacheEntry;
    public LockHandle lock;
    public Object result;
    public ChildEntry child;
    public String message;
    public Counter counter;
    public DownloadState downloadState;
    public Counter totalCounter;
    public Counter skipCounter;
    public Counter failureCounter;
    public Set seen;
    public Counter indexCounter;
    public Counter cleanupCounter;
    public List names;
    public Counter successCounter;
    public DownloadScheduler scheduler;
    public SyncRunDetailTarget target;
    public List items;
    public Throwable error;
    public int flags;

    public FetchContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption, so processEntries continues from the saved
        // point using the fields above.
        this.flags |= Integer.MIN_VALUE;
        // All arguments are null on resumption; the working values come back from this object's
        // fields.
        return DownloadScheduler.processEntries(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
    }
}
