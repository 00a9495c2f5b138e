/*
 * Continuation for ChannelWrapperKt.enqueueItem: invokeSuspend records the resumed value, sets the
 * sign bit of label, and calls enqueueItem again with this object.
 */
package unnamed;

public final class ContinuationWithResult extends ContinuationImpl {
    public Object result;
    public int label;
    public ChannelWrapper owner;

    public ContinuationWithResult(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChannelWrapperKt.enqueueItem(null, this);
    }
}
