package unnamed;

// Continuation state for a suspended call to KeystoreSettingsRepository.prepareSpool; wraps the outcome in jk9.
public final class ResultWrapperContinuation3
        extends ol1 {
    public int label;
    public Object result;
    public final KeystoreSettingsRepository owner;

    public ResultWrapperContinuation3(final KeystoreSettingsRepository owner, final ol1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters prepareSpool with 0L and nulls because the real arguments live in this state object.
        final Object outcome = this.owner.prepareSpool(0L, null, null, this);
        // The suspension marker passes through unwrapped. Only a finished outcome is wrapped in
        // jk9.
        if (outcome == cq1.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new jk9(outcome);
    }
}
