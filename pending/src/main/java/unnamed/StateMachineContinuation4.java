/*
 * Resumption frame for NfsClient.openConnection. The count, first and second fields hold values
 * kept across suspensions. On resume it stores the result, sets label's sign bit and calls
 * openConnection again with itself.
 */
package unnamed;

public final class StateMachineContinuation4 extends ol1 {
    public int count;
    public TimedLockedFetcher first;
    public int label;
    public jn7 second;
    public Object result;
    public final NfsClient owner;

    public StateMachineContinuation4(NfsClient nfsClient, ol1 continuation) {
        super(continuation);
        this.owner = nfsClient;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.openConnection(0, this);
    }
}
