/*
 * Continuation frame that re-enters KeystoreSettingsRepository.verifyUpload when resumed, and
 * wraps a completed result in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final KeystoreSettingsRepository source;

    public SuspendWrapper(
           KeystoreSettingsRepository ecWrapper,
          ContinuationImpl x0) {
        super(x0);
        this.source = ecWrapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // setting the sign bit marks this frame as being resumed by verifyUpload
        this.label |= Integer.MIN_VALUE;
        // A COROUTINE_SUSPENDED return is passed straight up so the caller suspends too. Any other
        // value is wrapped in Result.
        Object result = source.verifyUpload(0L, null, null, null, null, this);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return new Result(result);
    }
}
