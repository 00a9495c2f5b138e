/*
 * Resumes SuspendingOperation.execute: invokeSuspend records the incoming value, sets the sign bit
 * of label and calls execute(null, null, this).
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendFunctionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SuspendingOperation owner;

    public SuspendFunctionContinuation(SuspendingOperation owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        boolean suspended = (object = this.owner.execute(null, null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED ? true : false;
        // The suspension marker is returned unchanged so the caller keeps waiting; any other value
        // is boxed in a Result.
        if (suspended) {
            return object;
        }
        return new Result(object);
    }
}
