/*
 * Holds the saved state of a suspended SessionClient.execute call; resuming stores the result,
 * sets the sign bit of label and calls execute again with null and this object.
 */
package unnamed;

public final class ActionContinuation extends BaseContinuation {
    public final SessionClient delegate;
    public SyncLock buffer;
    public SyncLock target;
    public WriterState owner;
    public ExceptionHandlingJob source;
    public int label;
    public Object result;

    public ActionContinuation(SessionClient delegate, BaseContinuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.delegate.execute(null, this);
    }
}
