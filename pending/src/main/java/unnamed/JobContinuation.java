/*
 * Stores the state of JobOwner.resume across a suspension. invokeSuspend records the result, sets
 * the label's sign bit and calls resume again with this frame.
 */
package unnamed;

public final class JobContinuation extends SuspendFrame {
    public PendingJob L$0;
    public JobQueue L$1;
    public int label;
    public Object result;
    public final JobOwner this$0;

    public JobContinuation(JobOwner jobOwner, SuspendFrame caller) {
        super(caller);
        this.this$0 = jobOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resume(null, null, this);
    }
}
