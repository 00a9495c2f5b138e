/*
 * Continuation for a suspending call to FlowSource.requestResult. On resume it stores the value,
 * sets the sign bit of label and calls requestResult again with itself.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation19 extends ContinuationImpl {
    public String key;
    public final FlowSource owner;
    public FlowSource source;
    public int label;
    public Object result;

    public ResultContinuation19(FlowSource owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this continuation as being resumed.
        label |= Integer.MIN_VALUE;
        Object value = owner.requestResult(null, this);
        // The suspension marker must pass through unwrapped; any other value is wrapped in a
        // Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
