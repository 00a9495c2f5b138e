/*
 * Resume frame for FileCopier.moveFile: invokeSuspend saves the resumed value, marks label,
 * re-enters moveFile with null arguments and this frame, and wraps any non-suspended outcome in a
 * Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadSuspendContinuation extends ContinuationImpl {
    public CacheEntry state;
    public int label;
    public Object result;
    public final FileCopier loader;

    public LoadSuspendContinuation(FileCopier loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and the low bits
        // survive.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.loader.moveFile(null, null, null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
