/*
 * Suspension frame for NetworkStateStore.collectAllowed; here the int field result is the one
 * whose sign bit is set on resume, and the resumed value goes in input.
 */
package unnamed;

public final class CollectAllowedContinuation extends ol1 {
    public int result;
    public Object input;
    public final NetworkStateStore owner;

    public CollectAllowedContinuation(NetworkStateStore networkStateStore, nl1 continuation) {
        super(continuation);
        this.owner = networkStateStore;
    }

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        this.result |= Integer.MIN_VALUE;
        return this.owner.collectAllowed(null, this);
    }
}
