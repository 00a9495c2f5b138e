/*
 * Continuation frame for KeyRefreshSource.refreshKeys: on resumption it stores the result and
 * re-enters refreshKeys with this frame, so the suspended call continues from its saved label.
 */
package unnamed;

public final class OwnerSuspendContinuation extends ContinuationFrame {
    public int labelBits;
    public Object result;
    public final KeyRefreshSource owner;

    public OwnerSuspendContinuation(KeyRefreshSource owner, ContinuationFrame parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this frame as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.refreshKeys(this);
    }
}
