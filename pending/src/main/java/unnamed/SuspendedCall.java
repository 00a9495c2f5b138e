/*
 * Continuation frame for owner.fetchChunk: on resume it stores the result, sets label's top bit
 * and re-enters fetchChunk with itself, wrapping any non-suspended result in jk9.
 */
package unnamed;

public final class SuspendedCall extends ol1 {
    public int label;
    public Object result;
    public final AppHelpers2 owner;

    public SuspendedCall(AppHelpers2 owner, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        Object fetchChunk = this.owner.fetchChunk(null, null, 0L, null, 0L, this);
        return fetchChunk == cq1.COROUTINE_SUSPENDED ? fetchChunk : new jk9(fetchChunk);
    }
}
