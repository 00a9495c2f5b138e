/*
 * Resumption point for StorageRepository.preparePaste: it stores the resumed value, flags the
 * state and calls preparePaste again with itself.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendingWrapper extends ContinuationImpl {
    public Object input;
    public final StorageRepository this$0;
    public int state;

    public SuspendingWrapper(StorageRepository storageRepository, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = storageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.state |= Integer.MIN_VALUE;
        Object preparePaste = this.this$0.preparePaste(null, null, this);
        // The suspension marker is returned unwrapped so the caller suspends as well; any other
        // value is wrapped in a Result.
        if (preparePaste == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return preparePaste;
        }
        return new Result(preparePaste);
    }
}
