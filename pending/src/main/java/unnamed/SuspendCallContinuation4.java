/*
 * Resume point for a suspended CrossEndpointCopy.runSession call. invokeSuspend stores the resumed
 * value, adds the sign bit to label and re-enters runSession with this continuation. It passes the
 * suspension marker through unchanged and wraps a finished value in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendCallContinuation4 extends ContinuationImpl {
    public final CrossEndpointCopy globalVariable;

    public FileSimpleInfo L$0;
    public String L$1;
    public int label;
    public Object result;
    public CrossEndpointCopy L$2;

    public SuspendCallContinuation4(final CrossEndpointCopy globalVariable, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.globalVariable = globalVariable;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object runSession = CrossEndpointCopy.runSession(this.globalVariable, null, null, this);
        if (runSession == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runSession;
        }
        return new Result(runSession);
    }
}
