/*
 * Stores the result and sets the sign bit of state, then calls owner.execute with three nulls and
 * itself. COROUTINE_SUSPENDED comes back unchanged; any other outcome is wrapped in a jk9.
 */
package unnamed;

public final class ResumableCall7 extends ol1 {
    public int state;
    public Object result;
    public final NetworkShareProvider owner;

    public ResumableCall7(NetworkShareProvider networkShareProvider,
                          ol1 completion) {
        super(completion);
        this.owner = networkShareProvider;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object outcome = owner.execute(null, null, null, this);
        if(outcome == cq1.COROUTINE_SUSPENDED){
            return outcome;
        }
        return new jk9(outcome);
    }
}
