/*
 * Resume frame for CallService.createEmptyFileByPath, which it re-enters with a null second
 * argument and itself. A finished result comes back wrapped in WrappedResult, while the suspension
 * marker passes through unchanged.
 */
package unnamed;

public final class WrappedContinuation extends Continuation3 {
    public final CallService owner;
    public Object result;
    public int label;

    public WrappedContinuation(CallService callService, Continuation3 continuation) {
        super(continuation);
        this.owner = callService;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        Object object2 = CallService.createEmptyFileByPath(this.owner, null, this);

        return object2 == SuspensionMarker.COROUTINE_SUSPENDED ? object2 : new WrappedResult(object2);
    }
}
