/*
 * Saved state for re-entering RemoteLoader.loadFromIndex after a suspension. resume stores the
 * delivered value, sets the top bit of label and calls loadFromIndex again with this continuation.
 * A suspension marker is passed straight up, and any other outcome is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation17 extends ContinuationImpl {
    public final RemoteLoader target;
    public Share owner;
    public int label;
    public Object result;

    public ResumeContinuation17(RemoteLoader target, ContinuationImpl completion) {
        super(completion);
        this.target = target;
    }

    @Override
    public Object resume(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object result = this.target.loadFromIndex(null, null, null, (ContinuationImpl) this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (Object) new Result(result);
    }
}
