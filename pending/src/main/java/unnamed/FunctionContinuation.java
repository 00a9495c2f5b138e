/*
 * Continuation for SignalMessageHandler.dispatchRequest: on resume it stores the incoming value,
 * sets the sign bit of label, and calls dispatchRequest again with null and itself.
 */
package unnamed;

public final class FunctionContinuation extends ContinuationImpl {
    public final SignalMessageHandler function;
    public int label;
    public Object result;

    public FunctionContinuation(SignalMessageHandler signalMessageHandler, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.function = signalMessageHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.function.dispatchRequest(null, this);
    }
}
