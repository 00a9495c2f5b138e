/*
 * Resume object for CrossEndpointCopy.store. On w it saves the incoming value in result, sets the
 * sign bit of labelBits and calls store on the owning copy. A suspension marker is passed straight
 * back, and any other result is wrapped in a jk9.
 */
package unnamed;

public final class SuspendStoreContinuation extends ol1 {
    public boolean completed;
    public Object result;
    public int labelBits;
    public VersionRef source;
    public final CrossEndpointCopy store;

    public SuspendStoreContinuation(CrossEndpointCopy crossEndpointCopy, ol1 continuation) {
        super(continuation);
        this.store = crossEndpointCopy;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        // Called with null, false and this, so the call's inputs come from the fields held here
        // rather than from the arguments.
        Object storeInternal = this.store.store(null, false, this);
        if (storeInternal == cq1.COROUTINE_SUSPENDED) {
            return storeInternal;
        }
        return new jk9(storeInternal);
    }
}
