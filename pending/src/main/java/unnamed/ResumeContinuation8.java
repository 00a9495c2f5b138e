/*
 * Continuation for UrlFetcher.fetch: on resume it stores the incoming value, sets the sign bit of
 * flags, and re-enters fetch with a null first argument and itself.
 */
package unnamed;

public final class ResumeContinuation8 extends Continuation3
{
    public FetchBuffer buffer;
    public FetchHandle handle;
    public Object lastValue;
    public int flags;
    public String tag;
    public final UrlFetcher worker;

    public ResumeContinuation8(final UrlFetcher worker, final Continuation3 continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(final Object lastValue) {
        this.lastValue = lastValue;
        this.flags |= Integer.MIN_VALUE;
        return this.worker.fetch(null, this);
    }
}
