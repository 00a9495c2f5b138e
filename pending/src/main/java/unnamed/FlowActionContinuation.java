/*
 * Suspension frame for FlowActionLambda.invoke: it stores the value it is resumed with and
 * re-enters invoke, passing itself as the continuation.
 */
package unnamed;

public final class FlowActionContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final FlowActionLambda this$0;

    public FlowActionContinuation(FlowActionLambda flowactionlambda, ContinuationCallback continuation) {
        super(continuation);
        this.this$0 = flowactionlambda;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this frame as resumed before control goes back into
        // invoke.
        this.label |= 0x80000000;
        return this.this$0.invoke(null, this);
    }
}
