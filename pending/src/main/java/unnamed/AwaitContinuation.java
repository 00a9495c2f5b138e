/*
 * Resume hook for AwaitHost.await. It stores the incoming result, sets the sign bit of label and
 * calls await again with itself, so await picks up from this saved state.
 */
package unnamed;

public final class AwaitContinuation extends Continuation3 {
    public Object result;
    public PendingState state;
    public final AwaitHost owner;
    public int label;

    public AwaitContinuation(AwaitHost host, Continuation3 continuation3) {
        super(continuation3);
        this.owner = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(this);
    }
}
