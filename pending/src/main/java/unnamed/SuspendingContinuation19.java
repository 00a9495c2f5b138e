/*
 * Continuation for WorkSpecProcessor.process: on resume it keeps the incoming value in result,
 * sets the top bit of suspendState, and calls process again passing itself.
 */
package unnamed;

public final class SuspendingContinuation19 extends ContinuationBase {
    public int suspendState;
    public Object result;

    public final WorkSpecProcessor owner;

    public SuspendingContinuation19(WorkSpecProcessor workSpecProcessor, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        owner = workSpecProcessor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendState |= Integer.MIN_VALUE;
        return owner.process(null, this);
    }
}
