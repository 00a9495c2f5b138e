/*
 * Resume frame for Share.loadItems: invokeSuspend saves the resumed value in input, sets label's
 * sign bit, calls loadItems with this frame and wraps a non-suspended value in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingLoadContinuation extends ContinuationImpl {

    public final Share delegate;

    public int label;

    public Object input;

    public SuspendingLoadContinuation(Share delegate, ContinuationImpl completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        input = $result;
        label |= 0x80000000;
        Object r0 = this.delegate.loadItems(this);
        // The COROUTINE_SUSPENDED marker is returned as is; only finished values are wrapped.
        if (r0 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r0;
        }
        return new Result(r0);
    }
}
