/*
 * Suspension frame for SuspendHandler.handle: resuming stores the incoming value in lastResult,
 * sets the sign bit of flags and re-enters handle with null as its first argument and this frame
 * as its second.
 */
package unnamed;

public final class CallbackContinuation extends ol1 {
    public Object lastResult;
    public int flags;
    public final SuspendHandler source;

    public CallbackContinuation(SuspendHandler source, nl1 continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object w(Object result) {
        this.lastResult = result;
        this.flags |= Integer.MIN_VALUE;
        return this.source.handle(null, this);
    }
}
