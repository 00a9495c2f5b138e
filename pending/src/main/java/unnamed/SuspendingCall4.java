/*
 * Continuation for ServiceAdapter.execute. On resume it stores the outcome, sets the sign bit of
 * labelFlags and calls execute again with itself, wrapping any result other than the suspension
 * marker in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingCall4 extends ContinuationImpl {
    public final ServiceAdapter owner;
    public int labelFlags;
    public Object result;

    public SuspendingCall4(ServiceAdapter serviceAdapter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.labelFlags |= Integer.MIN_VALUE;
        Object value = this.owner.execute(null, null, this);
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
