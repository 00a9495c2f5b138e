/*
 * Suspend-state frame for SuspendAdapter.runStep. invokeSuspend stores the resumed value, sets the
 * sign bit of label and re-enters runStep with 0 and this frame.
 */
package unnamed;

public final class SuspendAdapterContinuation extends ContinuationFrame {
    public final SuspendAdapter adapter;
    public int label;
    public Object result;

    public SuspendAdapterContinuation(SuspendAdapter adapter, Continuation2 completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.adapter.runStep(0, this);
    }
}
