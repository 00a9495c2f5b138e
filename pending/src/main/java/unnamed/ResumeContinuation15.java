/*
 * Kotlin coroutine continuation that resumes a suspended TaggedHolder.fetchRemoteData call.
 * invokeSuspend stores the resumed value and re-enters fetchRemoteData with itself, then either
 * passes the suspension marker up or wraps the finished value in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumeContinuation15 extends ContinuationImpl {
    public int labelBits;
    public Object result;
    public final TaggedHolder holder;

    public ResumeContinuation15(TaggedHolder taggedHolder, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.holder = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of labelBits, keeping the lower bits, before re-entry; this follows
        // the usual Kotlin continuation state-machine manner of flagging a resumed call.
        this.labelBits |= Integer.MIN_VALUE;
        Object fetchRemoteData = this.holder.fetchRemoteData(0L, this, null, null, null, null);
        if (fetchRemoteData == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return fetchRemoteData;
        }
        return new Result(fetchRemoteData);
    }
}
