/*
 * Continuation for SuspendWorker.run: resuming stores the value in result, sets the sign bit of
 * flags, and calls run again with null and this continuation.
 */
package unnamed;

public final class SuspendingCall extends Continuation3
{
    public int flags;
    public WorkerState state;
    public Object result;
    public final SuspendWorker worker;

    public SuspendingCall(final SuspendWorker worker, final Continuation2 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.worker.run(null, this);
    }
}
