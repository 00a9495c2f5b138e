/*
 * Resume point for AppContextHolder.resolveState: stores the resumed value in tag, adds the sign
 * bit to label and returns resolveState's result unwrapped.
 */
package unnamed;

public final class SuspendingContinuation4 extends ContinuationImpl {
    public Object tag;
    public int label;
    public TargetSink target;
    public ValueSource value;

    public SuspendingContinuation4(final ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(final Object tag) {
        this.tag = tag;
        this.label |= Integer.MIN_VALUE;
        return AppContextHolder.resolveState(null, (SuspendingContinuation4)this);
    }
}
