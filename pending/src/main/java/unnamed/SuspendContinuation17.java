/*
 * The continuation state for a suspending ServiceAdapter.perform call. On resume it stores the
 * incoming result, sets the sign bit of label and calls perform again with null arguments and
 * itself. COROUTINE_SUSPENDED passes straight through, and any other outcome is wrapped in a
 * Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation17 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ServiceAdapter adapter;

    public SuspendContinuation17(ServiceAdapter adapter, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.adapter.perform(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
