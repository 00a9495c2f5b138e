/*
 * Resume state for a suspended StorageRepository.renameEntry call; resuming saves the incoming
 * value, re-enters renameEntry with this object and wraps a finished value in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CallWrapContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final StorageRepository body;

    public CallWrapContinuation(StorageRepository renameVolumeBody, ContinuationImpl coroutine) {
        super(coroutine);
        this.body = renameVolumeBody;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The top bit of label lets renameEntry distinguish a resumption from a first call.
        this.label |= Integer.MIN_VALUE;
        Object result = this.body.renameEntry(null, null, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }

}
