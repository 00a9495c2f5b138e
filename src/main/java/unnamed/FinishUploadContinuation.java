/*
 * Suspension frame for KeystoreSettingsRepository.finishUpload: it stores the resumed value, marks
 * the label and calls finishUpload again with itself.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FinishUploadContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final KeystoreSettingsRepository this$0;

    public FinishUploadContinuation(KeystoreSettingsRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit of label marks the frame as resumed.
        this.label |= 0x80000000;
        Object obj2 = this.this$0.finishUpload(null, 0L, null, null, this);
        // The suspension marker is passed through unchanged; any other value is wrapped in a
        // Result.
        if (obj2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj2;
        }
        return new Result(obj2);
    }
}
