/*
 * Resumes a suspended CallTarget.call. It stores the resumed value and sets label's top bit, then
 * calls the owner again with itself as the continuation. The suspend marker is passed back
 * unchanged; any finished value is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AsyncCallState extends Continuation3 {
    public Object result;
    public int label;
    public final CallTarget owner;

    public AsyncCallState(CallTarget owner, Continuation3 c) {
        super(c);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // In the Kotlin suspend convention, the top bit marks a frame that is being resumed.
        this.label |= 0x80000000;
        Object outcome = this.owner.call(0L, this, null, null);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
