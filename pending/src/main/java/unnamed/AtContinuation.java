/*
 * Resumes a suspended call to CrossEndpointCopy.awaitOutcome. invokeSuspend stores the resumed
 * value in result, sets the sign bit of labelIndex and re-enters awaitOutcome with this same
 * object, which carries that state.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AtContinuation extends ContinuationImpl {
    public int labelIndex;
    public Object result;
    public final CrossEndpointCopy owner;

    public AtContinuation(CrossEndpointCopy owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        Object awaitOutcome = this.owner.awaitOutcome(this);
        // A COROUTINE_SUSPENDED marker is passed through as is, and any other outcome is wrapped
        // in a Result.
        if (awaitOutcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitOutcome;
        }
        return new Result(awaitOutcome);
    }
}
