/*
 * Continuation state for a suspending oq2.b call: w stores the resumed value, sets the sign bit of
 * suspendState and re-enters owner.b with itself.
 */
package unnamed;

public final class SuspendingCallContinuation3 extends ol1 {
    public int suspendState;
    public Object result;
    public final oq2 owner;

    public SuspendingCallContinuation3(oq2 owner, ol1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object o) {
        this.result = o;
        this.suspendState |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
