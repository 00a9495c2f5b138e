/*
 * Keeps the saved locals and step label of a suspended SyncManager.save call. On resume it stores
 * the result, sets the top bit of label, and calls save again with this continuation.
 */
package unnamed;

public final class RetryStateMachine extends ContinuationImpl {
    public int attempt;
    public Object result;
    public int label;
    public SyncPayload payload;
    public final SyncManager manager;

    public RetryStateMachine(SyncManager syncManager, ContinuationImpl continuation) {
        super(continuation);
        this.manager = syncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.manager.save(null, 0, this);
    }
}
