/*
 * Resumption frame for IntUtils.suspendWithDelay. On resume it saves the incoming result, sets the
 * top bit of label and calls suspendWithDelay again with itself. A suspended marker is passed
 * straight back; any other result is wrapped in a new Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object suspendWithDelay = IntUtils.suspendWithDelay(null, null, this);
        if (suspendWithDelay == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return suspendWithDelay;
        }
        return new Result(suspendWithDelay);
    }

    public CoroutineResultContinuation(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }
}
