/*
 * Continuation frame for NetworkStateStore.publish. Resuming stores the result, sets the label's
 * top bit and re-enters publish with this frame.
 */
package unnamed;

public final class SuspendedCallState extends ContinuationImpl {

    public Object result;
    public int label;
    public final NetworkStateStore store;

    public SuspendedCallState(final NetworkStateStore store, final ContinuationImpl continuationImpl) {
        this.store = store;
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        return this.store.publish(null, this);
    }
}
