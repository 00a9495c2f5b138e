/*
 * Carries the saved locals of FileFetcher.fetch across suspension. On resume it records the
 * result, sets the sign bit of state and calls fetch again with placeholder arguments, passing
 * itself.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FetchContinuation2 extends ContinuationImpl {
    public FileFetcher source;
    public String url;
    public String mimeType;
    public Throwable error;
    public long length;
    public long offset;
    public int savedIndex;
    public int savedCount;
    public boolean flag;
    public Object result;
    public int state;
    public byte[] bytes;
    public final FileFetcher owner;

    public FetchContinuation2(FileFetcher fetcher, ContinuationImpl continuation) {
        super(continuation);
        this.owner = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        Object fetchResult = this.owner.fetch(null, 0L, 0L, null, this);
        // A suspension marker goes back unchanged, and any completed value is wrapped in a Result.
        if (fetchResult == CoroutineSingletons.COROUTINE_SUSPENDED)
            return fetchResult;
        return new Result(fetchResult);
    }
}
