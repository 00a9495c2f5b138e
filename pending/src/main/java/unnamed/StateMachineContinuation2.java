/*
 * Holds the state for resuming a suspended call to AbstractCloudStorage.renameItemByName, and
 * resumes it by calling that method again with itself as the continuation.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateMachineContinuation2 extends ContinuationImpl {
    public final AbstractCloudStorage storage;
    public int label;
    public Object result;

    public StateMachineContinuation2(AbstractCloudStorage abstractCloudStorage, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.storage = abstractCloudStorage;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as being resumed, so the callee
        // reuses it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        Object objRenameItemByName = AbstractCloudStorage.renameItemByName(this.storage, null, null, this);
        if (objRenameItemByName == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objRenameItemByName;
        }
        // A completed call is wrapped in Result, while the suspension marker is passed back
        // unwrapped.
        return new Result(objRenameItemByName);
    }
}
