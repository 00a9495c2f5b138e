/*
 * Continuation for a call to am0.i. Resuming stores the result, sets the top bit of label to mark
 * a resume, and re-enters source.i with both long arguments as 0.
 */
package unnamed;

public final class SuspendingInvokeContinuation2 extends ol1 {
    public int label;
    public final am0 source;
    public Object result;

    public SuspendingInvokeContinuation2(am0 source, nl1 completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.source.i(0L, 0L, this);
    }
}
