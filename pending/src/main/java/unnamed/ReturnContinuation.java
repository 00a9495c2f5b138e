/*
 * Holds the state of a suspended ReturnHandler.handleReturn call; w saves the resumed value, flags
 * labelBits and re-enters handleReturn with false, then wraps any finished result in jk9.
 */
package unnamed;

public final class ReturnContinuation extends ol1 {
    public int labelBits;
    public Object result;
    public final ReturnHandler owner;

    public ReturnContinuation(ReturnHandler handler, ol1 completion) {
        super(completion);
        this.owner = handler;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        Object outcome = this.owner.handleReturn(null, false, this);
        // The suspended marker passes through unwrapped; only a completed outcome becomes a jk9.
        if (outcome == cq1.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new jk9(outcome);
    }
}
