/*
 * Resumes a suspended ContinuationOwner.execute call. It stores the resumed value, sets label's
 * sign bit and re-runs execute with this frame.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContinuationOwner owner;

    public SuspendResultContinuation3(ContinuationOwner continuationOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = continuationOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.execute(null, this);
        // The COROUTINE_SUSPENDED marker passes through unwrapped so the caller still sees
        // suspension; any other value is wrapped in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
