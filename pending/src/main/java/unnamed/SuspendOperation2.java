package unnamed;

public final class SuspendOperation2 extends ol1 {
    public final LockedRunner lockedRunner$1;
    public Object locked;
    public heb lockedCallback;
    public hn7 lockedState;

    public int result;

    public SuspendOperation2(LockedRunner lockedRunner, ol1 completion) {
        super(completion);
        this.lockedRunner$1 = lockedRunner;
    }

    // Stores the resumed value, flags the state as resumed and re-enters the suspend call.
    @Override
    public final Object w(Object outcome) {
        this.locked = outcome;
        // Only the sign bit is OR-ed in, so whatever the lower bits of result already hold is left
        // unchanged.
        this.result |= Integer.MIN_VALUE;
        return this.lockedRunner$1.runLocked(null, this);
    }
}
