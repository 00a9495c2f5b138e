/*
 * Resume state for a suspended SessionRpcHandler.copyPath call, with a field for the request.
 */
package unnamed;

public final class CopyPathContinuation extends ContinuationBase
{
    public Object result;
    public int label;
    public PathRequest request;
    public final SessionRpcHandler this$0;
    
    public CopyPathContinuation(final SessionRpcHandler handler, final ContinuationBase completion) {
        super(completion);
        this.this$0 = handler;
    }
    
    @Override
    public final Object continueWith(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters copyPath with a null request and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.copyPath(null, this);
    }
}
