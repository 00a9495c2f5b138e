/*
 * Resumes CombinedFlowTask.run: invokeSuspend stores the incoming value, sets the sign bit of
 * label and calls run(null, this). The other public fields are never read or written in this
 * class.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

public final class SuspendContinuationImpl extends ContinuationImpl {
    public int label;
    public FlowCollector lock;
    public Throwable failure;
    public int index;
    public int count;
    public long offset;
    public Object result;
    public final CombinedFlowTask owner;

    public SuspendContinuationImpl(CombinedFlowTask owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
