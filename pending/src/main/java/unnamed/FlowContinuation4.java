/*
 * Suspension frame for SignalMessageHandler.dispatchRequest: it records the value it is resumed
 * with and re-enters dispatchRequest, passing itself.
 */
package unnamed;

public final class FlowContinuation4 extends ContinuationImpl {

    public int label;
    public Object result;
    public final SignalMessageHandler this$0;

    public FlowContinuation4(SignalMessageHandler signalmessagehandler, ContinuationCallback continuation) {
        super(continuation);
        this.this$0 = signalmessagehandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this frame as resumed.
        this.label |= 0x80000000;
        return this.this$0.dispatchRequest(null, this);
    }
}
