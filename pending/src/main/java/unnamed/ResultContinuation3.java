/*
 * Resumes a call to NfsClient.remove. It stores the incoming result and sets the sign bit of
 * label. It then re-enters remove with null arguments and itself as continuation, wrapping a
 * direct result in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation3 extends ContinuationImpl {
    public int label;
    public Object result;
    public final NfsClient client;

    public ResultContinuation3(NfsClient client, ContinuationImpl completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object suspendResult = this.client.remove(null, null, null, this);
        if (suspendResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            // The suspension marker is passed up unwrapped.
            return suspendResult;
        }
        return new Result(suspendResult);
    }
}
