/*
 * Keeps CacheInterceptor.step's working values, such as cache key, fetch result and values, across
 * suspensions, and resumes step with itself.
 */
package unnamed;

public final class StepContinuation2 extends ContinuationImpl {
    public Object cache;
    public Object primary;
    public Object fallback;
    public Object value;
    public FetchResult fetchResult;
    public CacheKey cacheKey;
    public Object lastValue;
    public int state;
    public CacheInterceptor interceptor;
    public final CacheInterceptor owner;

    public StepContinuation2(CacheInterceptor cacheInterceptor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = cacheInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        // Setting the sign bit of state marks a resumption; step gets null because its input is
        // restored from these fields.
        this.state |= Integer.MIN_VALUE;
        return this.owner.step(null, this);
    }
}
