/*
 * Continuation state for NetworkShareProvider.query. w stores the resumed value, sets the top bit
 * of resultLabel, and calls query again with itself. A COROUTINE_SUSPENDED result is returned as
 * is; any other result is wrapped in a new jk9.
 */
package unnamed;

public final class ResultWrappingContinuation2 extends ol1 {
    public String name;

    public final NetworkShareProvider owner;

    public int resultLabel;

    public FileSimpleInfo cachedState;

    public Object result;

    public ResultWrappingContinuation2(NetworkShareProvider networkShareProvider, ol1 continuation) {
        super(continuation);
        this.owner = networkShareProvider;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.resultLabel |= Integer.MIN_VALUE;
        Object outcome = this.owner.query(null, this);
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
