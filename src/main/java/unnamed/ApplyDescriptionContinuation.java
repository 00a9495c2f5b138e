/*
 * Continuation for a suspending call to PeerConnectionHolder.applyDescription. On resume it stores
 * the result and calls back into that method with itself.
 */
package unnamed;

public final class ApplyDescriptionContinuation extends ContinuationImpl {
    public int state;
    public Object result;
    public final PeerConnectionHolder owner;

    public ApplyDescriptionContinuation(final PeerConnectionHolder owner, final ContinuationImpl c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering applyDescription with this same
        // continuation. All other bits are left as they were.
        this.state |= Integer.MIN_VALUE;
        this.owner.applyDescription(null, false, this);
        return UnitValue.INSTANCE;
    }
}
