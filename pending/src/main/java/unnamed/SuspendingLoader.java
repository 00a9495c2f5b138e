/*
 * Continuation for PagedLoader.load: on resume it stores the value in result, sets the top bit of
 * suspendState and re-enters load with itself; the other fields are neither read nor written in
 * this class.
 */
package unnamed;

public final class SuspendingLoader extends ContinuationBase {
    public PageSource loader;
    public PageState loaderState;
    public int pageIndex;
    public int pageCount;
    public int retryCount;
    public int flags;
    public long startTime;
    public Object result;
    public int suspendState;
    public DeferredJob request;

    public final PagedLoader outer;

    public SuspendingLoader(PagedLoader pagedLoader, ContinuationBase continuation) {
        super(continuation);
        outer = pagedLoader;
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        result = resumeValue;
        suspendState |= Integer.MIN_VALUE;
        return outer.load(null, this);
    }
}
