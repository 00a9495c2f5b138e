/*
 * A resumable frame for a suspending call on the delegate: each resume stores the result, sets the
 * sign bit of label, and calls execute again with this frame.
 */
package unnamed;

public final class ResumableCall3 extends ContinuationImpl {
    public final SuspendingSource delegate;
    public Object result;
    public int label;
    public int stateFlags;

    public ResumableCall3(SuspendingSource delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the operation.
        this.label |= Integer.MIN_VALUE;
        return delegate.execute(0, this);
    }
}
