/*
 * Continuation that, when resumed, stores the incoming result and re-enters its SuspendBlock with
 * itself as the continuation.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendDelegate extends ContinuationImpl {

    public final SuspendBlock delegate;

    public String key;

    public String tag;

    public SuspendBlock stateOwner;

    public int label;

    public Object result;

    public SuspendDelegate(SuspendBlock delegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets the delegate's state machine tell a resumption from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        Object wrapped = this.delegate.invoke(null, this);
        // A suspension marker passes through unchanged; any other outcome is wrapped in Result.
        return wrapped == CoroutineSingletons.COROUTINE_SUSPENDED ? wrapped : new Result(wrapped);
    }
}
