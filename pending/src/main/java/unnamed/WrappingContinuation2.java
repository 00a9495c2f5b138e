/*
 * Holds the label, scope and last result for a suspended AnalysisSession.processNext call. When
 * resumed, it calls processNext again with itself and wraps a finished value in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrappingContinuation2 extends ContinuationImpl {
    public int label;
    public LockHandle scope;
    public final AnalysisSession owner;
    public Object result;

    public WrappingContinuation2(AnalysisSession owner, ContinuationImpl completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        result = data;
        label |= Integer.MIN_VALUE;
        data = this.owner.processNext(this);
        // The suspension marker goes back unchanged, so the caller still sees a suspension; only a
        // finished value is wrapped.
        if (data == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return data;
        }
        return new Result(data);
    }
}
