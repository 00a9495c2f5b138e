/*
 * On resumption it stores the incoming result, sets the sign bit of label, and calls the owner's
 * unlock again with null arguments and this continuation, wrapping any outcome other than
 * COROUTINE_SUSPENDED in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Resumption state for a suspended unlock call on $owner.
 */
public final class ResumeOwnedContinuation extends ContinuationImpl {
    public final KeystoreSettingsRepository $owner;
    public int label;
    public Object result;

    public ResumeOwnedContinuation(KeystoreSettingsRepository keystoreSettingsRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.$owner = keystoreSettingsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.$owner.unlock(null, null, this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
