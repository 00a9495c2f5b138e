/*
 * Suspension frame for NetworkStore.refreshReady: it keeps the store, the label and the values
 * held across a suspension, and on resume calls refreshReady again with itself.
 */
package unnamed;

public final class ResumingContinuation extends ContinuationImpl {
    public int label;
    public final NetworkStore suspendConsumerFunction;
    public NetworkStore currentContinuation;
    public Object result;
    public StoreItem item;

    public ResumingContinuation(NetworkStore store, ContinuationImpl completion) {
        super(completion);
        this.suspendConsumerFunction = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.suspendConsumerFunction.refreshReady(this);
    }
}
