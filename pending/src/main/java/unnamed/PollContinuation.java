/*
 * Holds the suspended state of ServiceAdapter.poll. w stores the result, sets the sign bit of
 * label, re-enters poll with placeholder arguments and wraps any non-suspended outcome in jk9.
 */
package unnamed;

public final class PollContinuation extends ol1 {
    public Object result;
    public int label;
    public final ServiceAdapter adapter;

    public PollContinuation(ServiceAdapter adapter, ol1 completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.adapter.poll(null, 0L, null, 0L, 0L, this);
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
