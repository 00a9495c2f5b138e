/*
 * Resume state for a suspended KeysetManager.discoverPeers call; resuming re-enters discoverPeers
 * with this object and wraps a finished value in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SourceContinuation extends ContinuationImpl {
    public final KeysetManager source;

    public int label;
    public Object result;
    public JsonCodec retained;

    public SourceContinuation(KeysetManager source, ContinuationImpl coroutine) {
        super(coroutine);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The top bit of label marks this call to discoverPeers as a resumption.
        this.label |= Integer.MIN_VALUE;
        Object result = this.source.discoverPeers(null, this);
        // COROUTINE_SUSPENDED passes through unwrapped so the caller suspends too.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new Result(result);
    }

}
