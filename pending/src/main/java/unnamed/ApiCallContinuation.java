/*
 * Resume state for a suspended ApiBody.execute call; resuming re-enters execute with this object
 * and wraps a finished value in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ApiCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiBody body;

    public ApiCallContinuation(ApiBody body, ContinuationImpl coroutine) {
        super(coroutine);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // Sets the top bit of label, which execute can test to tell a resumption from a first
        // call.
        this.label |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return passes through unwrapped so the caller suspends too.
        Object result = this.body.execute(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }

}
