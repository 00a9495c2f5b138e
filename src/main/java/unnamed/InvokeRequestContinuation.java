/*
 * Holds the state of a suspended invokeRequest call on PageRepository so that it can resume.
 * invokeSuspend stores the resumed value, sets the sign bit of label, and re-enters invokeRequest
 * with this object. The suspension marker is passed through as it is, and any finished value is
 * wrapped in ResultWrapper.
 */
package unnamed;

public final class InvokeRequestContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final PageRepository repository;

    public InvokeRequestContinuation(PageRepository pageRepository, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.repository = pageRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        Object invokeRequest = this.repository.invokeRequest(null, null, null, this);
        // The marker must reach the caller unwrapped so that the caller still recognises the call
        // as suspended.
        return invokeRequest == CoroutineState.COROUTINE_SUSPENDED ? invokeRequest : new ResultWrapper(invokeRequest);
    }
}
