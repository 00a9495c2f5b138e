/*
 * Resumes CoroutineFileUtils.runSuspending. invokeSuspend saves the resumed value, sets the sign
 * bit of labelIndex and calls that method again with four null arguments and this object. A
 * COROUTINE_SUSPENDED marker passes through as is, and any other outcome is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrappedResultContinuation extends ContinuationImpl {
    public int labelIndex;
    public Object result;

    public WrappedResultContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        Object runSuspending = CoroutineFileUtils.runSuspending(null, null, null, null, this);
        return runSuspending == CoroutineSingletons.COROUTINE_SUSPENDED ? runSuspending : new Result(runSuspending);
    }
}
