/*
 * Continuation that re-enters CounterUtils.awaitCount on resume and wraps whatever it finishes
 * with in a ResultHolder.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationWrappingResult extends ContinuationImpl {
    public Object result;
    public int label;

    public ContinuationWrappingResult(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object awaitCount;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        awaitCount = CounterUtils.awaitCount(null, 0L, null, null, this);
        // The suspended marker goes back unwrapped so the caller still sees a suspension; only a
        // finished value is boxed in a ResultHolder.
        if (awaitCount == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return awaitCount;
        }
        return new ResultHolder(awaitCount);
    }
}
