/*
 * Resumes a suspended FileStore.writeRange call: invokeSuspend stores the value, sets label's sign
 * bit and re-enters writeRange with itself as continuation, passing COROUTINE_SUSPENDED through
 * unchanged and wrapping any other outcome in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResumingContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileStore this$0;

    public ResumingContinuation4(FileStore fileStore, ContinuationImpl continuation) {
        this.this$0 = fileStore;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.writeRange(0L, this, null, null, null);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
