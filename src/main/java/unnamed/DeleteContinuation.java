/*
 * Holds the suspended state of NfsClient.delete. On resume it stores the value, sets label's sign
 * bit and calls delete again with a null argument and this frame.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeleteContinuation extends ContinuationImpl {

    public final NfsClient owner;

    public Object result;

    public int label;

    public DeleteContinuation(NfsClient self, ContinuationImpl completion) {
        super(completion);
        owner = self;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;

        // A finished value is wrapped in Result, while COROUTINE_SUSPENDED passes through
        // unwrapped.
        Object outcome = owner.delete(null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED
                ? outcome
                : new Result(outcome);
    }
}
