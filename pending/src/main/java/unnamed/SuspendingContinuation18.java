/*
 * Continuation for IntUtils.waitFor: w stores the resumed value, sets the top bit of label and
 * calls waitFor with null arguments and itself.
 */
package unnamed;

public final class SuspendingContinuation18 extends ol1 {
    public int label;
    public Object result;

    public SuspendingContinuation18(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return IntUtils.waitFor(null, null, null, null, this);
    }
}
