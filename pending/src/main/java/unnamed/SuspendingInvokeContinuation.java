/*
 * Continuation that carries fields for two DeviceInfo values and a CacheEntry. When resumed, it
 * stores the result, sets the top bit of label and calls ContinuationOwner.process again with
 * itself, returning whatever process returns.
 */
package unnamed;

public final class SuspendingInvokeContinuation extends ContinuationImpl {
    public DeviceInfo savedStateA;
    public DeviceInfo savedStateB;
    public Object result;
    public int label;
    public CacheEntry savedData;
    public final ContinuationOwner owner;

    public SuspendingInvokeContinuation(ContinuationOwner owner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.process(null, null, null, this);
    }
}
