/*
 * Continuation for RemoteFileSystem.deleteAll: resuming records the result, sets the sign bit of
 * label and re-enters deleteAll with a null first argument and this continuation; only an outcome
 * that did not suspend is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeRetainedContinuation extends ContinuationImpl {
    public final RemoteFileSystem $owner;
    public DeviceSession caller;
    public int label;
    public Object result;

    public ResumeRetainedContinuation(RemoteFileSystem remoteFileSystem, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.$owner = remoteFileSystem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.$owner.deleteAll(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
