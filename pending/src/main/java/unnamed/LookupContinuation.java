/*
 * Holds the saved locals of a suspended CrossEndpointCopy.lookup call. On resume, w records the
 * result and calls lookup again with this object. Lookup's return value, including any suspension
 * marker, comes back unwrapped.
 */
package unnamed;

public final class LookupContinuation extends ol1 {
    public CrossEndpointCopy copy;
    public CacheEntry cacheEntry;
    public String key;
    public LockHandle lockHandle;
    public int count;
    public boolean flag;
    public Object result;
    public int label;
    public Counter counter;

    public LookupContinuation(nl1 completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CrossEndpointCopy.lookup(null, null, null, null, 0, false, null, this);
    }
}
