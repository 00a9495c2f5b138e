/*
 * Continuation that re-enters host.process after a resume with a null first argument. It stores
 * the resumed value and sets label's sign bit first. It passes the suspended marker through and
 * wraps any other value in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class InvokeSuspendContinuation2 extends ContinuationImpl {
    public final ContinuationOwner host;
    public int label;
    public Object result;

    public InvokeSuspendContinuation2(ContinuationOwner host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object value = this.host.process(null, this);

        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
