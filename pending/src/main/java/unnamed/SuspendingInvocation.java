/*
 * Resumes a suspended call: invokeSuspend records the resumed result, marks label, and calls
 * delegate.invokeWithArgs again with this continuation as the last argument.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingInvocation extends Continuation3 {
    public final SuspendResultOwner delegate;
    public Object result;
    public int label;

    public SuspendingInvocation(SuspendResultOwner suspendResultOwner, Continuation3 continuation) {
        super(continuation);
        this.delegate = suspendResultOwner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit is set before re-entering, so invokeWithArgs sees it in label on this call.
        this.label |= Integer.MIN_VALUE;
        object = this.delegate.invokeWithArgs(null, 0L, null, null, this);
        // COROUTINE_SUSPENDED passes through unchanged; any other return is wrapped in a Result.
        return object == CoroutineSingletons.COROUTINE_SUSPENDED ? object : new Result(object);
    }
}
