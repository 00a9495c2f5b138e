/*
 * Saved state for re-entering FileStore.rename after a suspension. resume stores the delivered
 * value, sets the top bit of label and calls rename again with this continuation. A suspension
 * marker is returned as is; any other outcome is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation20 extends ContinuationImpl {
    public final FileStore owner;
    public int label;
    public Object value;

    public SuspendContinuation20(FileStore owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object resume(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        Object result = this.owner.rename(null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (Object) new Result(result);
    }
}
