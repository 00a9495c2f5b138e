/*
 * Suspension frame for FlowOwner.execute: it keeps the resumed value, a label and a FlowState
 * slot, then calls execute again with itself.
 */
package unnamed;

public final class FlowContinuation22 extends ContinuationImpl {

    public Object result;
    public int label;
    public FlowState state;
    public final FlowOwner this$0;

    public FlowContinuation22(FlowOwner flowOwner, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = flowOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the frame as resumed before execute is re-entered.
        this.label |= 0x80000000;
        return this.this$0.execute(null, this);
    }
}
