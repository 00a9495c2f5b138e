/*
 * A Kotlin continuation that resumes ChunkedUploader.awaitResult. It stores the resume value,
 * flags the call as a resumption and calls awaitResult again with itself.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation12 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final ChunkedUploader owner;

    public SuspendContinuation12(ChunkedUploader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, not a fresh call, following the
        // usual Kotlin state-machine convention.
        this.labelBits |= Integer.MIN_VALUE;
        Object coroutineResult = this.owner.awaitResult(null, this);
        // The suspension marker passes through unchanged; any other result is wrapped in Result.
        if (coroutineResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return coroutineResult;
        }
        return new Result(coroutineResult);
    }
}
