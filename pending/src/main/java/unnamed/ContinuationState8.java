/*
 * Holds the resumption state for the owner's bookmarkReorder. On resume it records the value, sets
 * the label's sign bit and calls bookmarkReorder again with this state, wrapping any outcome other
 * than suspension in jk9.
 */
package unnamed;

public final class ContinuationState8 extends ol1 {
    public Object result;
    public int label;
    public DeviceSession pendingFlow;
    public final RemoteFileSystem owner;

    public ContinuationState8(RemoteFileSystem owner, ol1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.bookmarkReorder(null, this);
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
