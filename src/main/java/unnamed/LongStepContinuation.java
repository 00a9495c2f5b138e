/*
 * Holds the saved locals of a suspended manager.retryTask call. On resume it keeps the value in
 * matchedToken, sets the sign bit of context and calls retryTask again.
 */
package unnamed;

public final class LongStepContinuation extends ContinuationImpl {

    public LockHandle lock;
    public CacheEntry selectedTabIndex;
    public Object matchedToken;
    public int context;
    public long name;
    public final TaskManager manager;

    public LongStepContinuation(TaskManager manager, ContinuationImpl ol) {
        super(ol);
        this.manager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.matchedToken = obj;
        this.context |= Integer.MIN_VALUE;
        // retryTask's result, a suspend marker included, is returned unwrapped.
        return manager.retryTask(0L, this);
    }
}
