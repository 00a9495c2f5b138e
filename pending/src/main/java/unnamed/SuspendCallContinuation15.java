/*
 * Continuation for TaggedHolder.fetchUpdateInfo. Each resume stores the delivered value, sets the
 * sign bit of label and calls fetchUpdateInfo again with null arguments and this instance,
 * returning its result unchanged.
 */
package unnamed;

public final class SuspendCallContinuation15 extends ContinuationImpl {
    public final TaggedHolder callee;
    public int label;
    public Object result;

    public SuspendCallContinuation15(TaggedHolder taggedHolder, ContinuationImpl continuation) {
        super(continuation);
        this.callee = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.callee.fetchUpdateInfo(null, null, this);
    }
}
