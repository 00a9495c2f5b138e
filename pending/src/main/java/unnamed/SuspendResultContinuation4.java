/*
 * Resumes a suspended FileSystem.process call. resume records the result, sets the label's sign
 * bit and re-enters process with this object; it passes COROUTINE_SUSPENDED through and wraps any
 * other outcome in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation4 extends ContinuationImpl {
    public final FileSystem fileSystem;
    public int label;
    public Object result;

    public SuspendResultContinuation4(final FileSystem fileSystem, final ContinuationImpl completion) {
        super(completion);
        this.fileSystem = fileSystem;
    }

    @Override
    public final Object resume(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.fileSystem.process(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
