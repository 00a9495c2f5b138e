/*
 * Resume point for PageFetcher.loadEntries. Each resume records the incoming value, adds the sign
 * bit to label and calls loadEntries again with this object. It returns COROUTINE_SUSPENDED as is,
 * or a Result around the finished value.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendResultContinuation2 extends ContinuationImpl {
    public final PageFetcher fetcher;
    public Object L$0;
    public int label;
    public Object result;

    public SuspendResultContinuation2(final PageFetcher pageFetcher, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.fetcher = pageFetcher;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        this.label |= Integer.MIN_VALUE;
        final Object invoke = this.fetcher.loadEntries(null, null, this);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return invoke;
        }
        return new Result(invoke);
    }
}
