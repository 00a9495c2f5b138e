/*
 * Continuation that lets NextcloudFileSystem.createFolder suspend and resume. Each resume stores
 * the delivered value in result, flags label, and calls createFolder again with null arguments and
 * this continuation.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation23 extends ContinuationImpl {
    public final NextcloudFileSystem callee;
    public int label;
    public Object result;

    public ResultContinuation23(NextcloudFileSystem nextcloudFileSystem, ContinuationImpl continuation) {
        super(continuation);
        this.callee = nextcloudFileSystem;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the sign bit of label marks that this continuation is being resumed rather than
        // freshly passed in.
        this.label |= Integer.MIN_VALUE;
        value = this.callee.createFolder(null, null, this);
        // COROUTINE_SUSPENDED passes through untouched so the caller suspends too; any other value
        // is boxed in a Result.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
