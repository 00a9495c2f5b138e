/*
 * Resume hook for SyncScheduler.completeJob. It keeps a sink and a mutex as saved state, records
 * the result, sets the sign bit of label and re-enters completeJob with a null first argument and
 * itself.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;

public final class LoadContinuation3 extends Continuation3 {
    public final SyncScheduler owner;
    public Object result;
    public int label;
    public LimitedSink sink;
    public Mutex state;

    public LoadContinuation3(SyncScheduler scheduler, Continuation2 completion) {
        super(completion);
        this.owner = scheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.completeJob(null, this);
    }
}
