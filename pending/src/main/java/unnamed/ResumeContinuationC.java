package unnamed;

/**
 * Suspended-call frame for SharedHelpers.awaitSignal; owner and result are kept here while it is
 * suspended.
 */
public final class ResumeContinuationC extends ContinuationImpl {
    public Result3 owner;
    public int suspendFlags;
    public Object result;

    public ResumeContinuationC(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // the sign bit tells the state machine that it is being resumed
        suspendFlags |= Integer.MIN_VALUE;
        return SharedHelpers.awaitSignal(null, this);
    }
}
