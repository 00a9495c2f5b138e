/*
 * Resumes AppContextHolder.awaitScope. invokeSuspend stores the resumed value, sets the sign bit
 * of labelIndex and calls that method again with null and this object, returning its result
 * unchanged.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class NullScopeContinuation extends ContinuationImpl {
    public int labelIndex;
    public Object result;

    public NullScopeContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return AppContextHolder.awaitScope(null, this);
    }
}
