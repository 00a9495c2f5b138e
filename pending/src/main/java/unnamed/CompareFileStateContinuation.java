/*
 * Holds the saved state of a suspending VaultSupportUtils.compareFileState call: a cache entry,
 * file, snapshot, two callbacks, a pending value, a storage type and the resume label. When
 * resumed, invokeSuspend stores the incoming result, flags the label and calls compareFileState
 * again with this object as its continuation.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CompareFileStateContinuation extends ContinuationImpl {
    public CacheEntry cacheEntry;
    public FileSimpleInfo file;
    public FileSnapshot snapshot;
    public Function1 firstCallback;
    public Function1 secondCallback;
    public Object pendingValue;
    public Object result;
    public int label;
    public StorageType storageType;

    public CompareFileStateContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // High bit marks a resumed call for the suspending function.
        this.label |= Integer.MIN_VALUE;
        Object r = VaultSupportUtils.compareFileState(null, null, null, null, null, null, this);
        // A suspended marker is returned unchanged so the caller suspends too, while any other
        // value is wrapped in Result.
        if (r == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return r;
        }
        return new Result(r);
    }
}
