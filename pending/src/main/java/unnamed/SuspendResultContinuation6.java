/*
 * Holds the label and last result for a suspended Transport.execute call, and re-enters execute
 * with itself when resumed.
 */
package unnamed;

public final class SuspendResultContinuation6 extends ContinuationImpl {
    public int label;
    public final Transport owner;
    public Object result;

    public SuspendResultContinuation6(Transport owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
