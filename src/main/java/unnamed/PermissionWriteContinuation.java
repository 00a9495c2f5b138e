/*
 * Resumption frame for PermissionGuard.write. On resume it keeps the incoming result, sets the
 * label's top bit and calls write again with itself as the continuation. It passes the suspension
 * marker through unchanged and wraps any other value in ResultWrapper.
 */
package unnamed;

public final class PermissionWriteContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final PermissionGuard owner;

    public PermissionWriteContinuation(PermissionGuard permissionGuard, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = permissionGuard;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the state machine continues instead of restarting.
        this.label |= Integer.MIN_VALUE;
        Object objWrite = this.owner.write(null, null, this);
        return objWrite == CoroutineState.COROUTINE_SUSPENDED ? objWrite : new ResultWrapper(objWrite);
    }
}
