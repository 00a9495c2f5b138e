/*
 * Continuation whose w stores its input, sets the sign bit of resultFlags, calls mu8.a with itself
 * and returns COROUTINE_SUSPENDED whatever that call returned.
 */
package unnamed;

public final class SuspendAwaitContinuation extends ol1 {
    public Object input;
    public int resultFlags;

    public SuspendAwaitContinuation(nl1 completion) {
        super(completion);
    }

    @Override
    public final Object w(Object input) {
        this.input = input;
        resultFlags |= Integer.MIN_VALUE;
        mu8.a(null, null, this);
        return cq1.COROUTINE_SUSPENDED;
    }
}
