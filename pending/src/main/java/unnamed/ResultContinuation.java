/*
 * Resumption frame with two modes, chosen by the constructor. With no owner, resuming calls
 * ResultOps.fetch with this frame and wraps any result that is not suspended in jk9. With an
 * owner, it calls owner.emitValue with this frame and always reports suspension. Both paths first
 * save the result and set the top bit of label.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ContinuationImpl {
    public final PolyContainer owner;
    public Object result;
    public int label;

    public ResultContinuation(PolyContainer polyContainer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = polyContainer;
    }

    /** The frame of the static ResultOps.fetch: it has no owner. */
    public ResultContinuation(ContinuationCallback completion) {
        super(completion);
        this.owner = null;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (this.owner == null) {
            Object value = ResultOps.fetch(null, null, this);
            return value == CoroutineStatus.COROUTINE_SUSPENDED ? value : new jk9(value);
        }
        this.owner.emitValue(null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
