/*
 * Resumes a suspended RemoteFileSystem.listPath call. invokeSuspend stores the result, sets
 * label's sign bit, and calls listPath again with itself. A COROUTINE_SUSPENDED reply is passed
 * straight through, and any other reply is wrapped in CallResult.
 */
package unnamed;

public final class SuspendingCallContinuation extends BaseContinuation {
    public SessionContext L$0;
    public Object result;
    public int label;
    public ListingCursor L$1;
    public final RemoteFileSystem this$0;

    public SuspendingCallContinuation(RemoteFileSystem fileSystem, BaseContinuation completion) {
        super(completion);
        this.this$0 = fileSystem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object c = this.this$0.listPath(null, this);
        if (c == SuspendState.COROUTINE_SUSPENDED) {
            return c;
        }
        return new CallResult(c);
    }
}
