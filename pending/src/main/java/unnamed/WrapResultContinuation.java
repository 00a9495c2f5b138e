/*
 * Continuation state for a suspending lookupOffset call on an EcnrSigner. On resume it stores the
 * incoming result, sets the top bit of label, and calls lookupOffset again with itself as
 * continuation. The suspension marker passes through; any other value is wrapped in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class WrapResultContinuation extends ContinuationImpl {
    public Object result;
    public final EcnrSigner delegate;
    public int label;
    public EcnrSigner flow;
    public long offset;
    public SearchResult owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable lookupResult = this.delegate.lookupOffset(null, 0L, this);
        return lookupResult == CoroutineSingletons.COROUTINE_SUSPENDED ? lookupResult : new Result(lookupResult);
    }

    public WrapResultContinuation(EcnrSigner ecnrSigner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.delegate = ecnrSigner;
    }
}
