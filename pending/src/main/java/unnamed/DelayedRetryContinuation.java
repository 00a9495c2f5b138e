/*
 * Continuation for FileCopier.pollTaskStatus: invokeSuspend records the resume result, flags the
 * label and calls pollTaskStatus again with this object. It returns a suspended marker unchanged
 * and wraps any other value in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedRetryContinuation extends ContinuationImpl {
    /**
     * Carries the resume step; its high bit is set on each resume.
     */
    public int label;
    public Object result;

    public DelayedRetryContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call for the suspending function.
        this.label |= Integer.MIN_VALUE;
        Object r = FileCopier.pollTaskStatus(null, null, 0L, 0L, this);
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return new Result(r);
    }
}
