/*
 * Continuation that re-enters RemoteStorage.execute with itself when resumed, after storing the
 * resume value in result and setting the top bit of label.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation16 extends ContinuationImpl {
    public int label;
    public Object result;
    public final RemoteStorage owner;

    public ResultContinuation16(RemoteStorage receiver, ContinuationImpl continuation) {
        super(continuation);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object res = RemoteStorage.execute(owner, null, this);
        // The suspended marker is passed up unchanged; any other value is wrapped in a Result.
        if (res == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return res;
        }
        return new Result(res);
    }
}
