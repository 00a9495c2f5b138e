/*
 * Continuation frame for the dispatcher's startArchiveRead: on resume it records the result, sets
 * label's sign bit and calls startArchiveRead again with zero, two nulls and itself.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationImpl {

    public final SessionRpcHandler dispatcher;

    public int label;

    public ExceptionHandlingJob source;

    public LockRef next;

    public Object input;

    public int savedIndex;

    public SuspendCallContinuation(SessionRpcHandler dispatcher, ContinuationImpl owner) {

        super(owner);

        this.dispatcher = dispatcher;

    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.startArchiveRead(0, null, null, this);
    }

}
