/*
 * Continuation frame for CrossEndpointCopy.getEntry: on resume it records the value, sets label's
 * sign bit and calls getEntry again with itself. A suspension marker is passed straight back, and
 * any other outcome is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultWrapper extends ContinuationImpl {

    public final CrossEndpointCopy source;

    public int label;

    public FileSimpleInfo owner;

    public Object result;

    public CrossEndpointCopy session;

    public SuspendResultWrapper(CrossEndpointCopy source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        Object outcome = CrossEndpointCopy.getEntry(this.source, null, this);

        // Returned unwrapped so the caller still sees the suspension marker.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED)
            return outcome;

        return new Result(outcome);

    }

}
