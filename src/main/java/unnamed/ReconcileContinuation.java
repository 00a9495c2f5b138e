/*
 * Resume state for NotificationsViewModel.reconcile, with slots for a lock state and a flag.
 */
package unnamed;

public final class ReconcileContinuation extends ContinuationBase
{
    public LockState L$0;
    public Object result;
    public int label;
    public boolean Z$0;
    public final NotificationsViewModel this$0;
    
    public ReconcileContinuation(final NotificationsViewModel viewModel, final ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.this$0 = viewModel;
    }
    
    @Override
    public final Object continueWith(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters reconcile with false and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.reconcile(false, this);
    }
}
