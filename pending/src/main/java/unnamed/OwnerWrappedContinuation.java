/*
 * Continuation frame for FileOps.setModifiedTime that re-enters the call with itself on
 * resumption. A suspended outcome passes through unchanged, while a completed value is wrapped in
 * a CallResult before it is returned.
 */
package unnamed;

public final class OwnerWrappedContinuation extends ContinuationFrame {
    public int labelBits;
    public Object result;
    public final FileOps owner;

    public OwnerWrappedContinuation(FileOps owner, ContinuationFrame parent) {
        super(parent);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks this frame as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        Object modifiedTime = this.owner.setModifiedTime(null, null, null, 0L, this);
        if (modifiedTime == SuspensionMarker.COROUTINE_SUSPENDED) {
            return modifiedTime;
        }
        return new CallResult(modifiedTime);
    }
}
