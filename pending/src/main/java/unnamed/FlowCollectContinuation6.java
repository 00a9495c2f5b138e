/*
 * Resumption frame for PageSource.sendRequest. On resume it stores the result, sets label's sign
 * bit and calls sendRequest again with itself. It returns the suspend marker unchanged and wraps
 * any other value in jk9.
 */
package unnamed;

public final class FlowCollectContinuation6 extends ol1 {
    public int label;
    public Object result;
    public final PageSource owner;

    public FlowCollectContinuation6(PageSource pageSource, ol1 continuation) {
        super(continuation);
        this.owner = pageSource;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed before it is handed back to sendRequest.
        this.label |= Integer.MIN_VALUE;
        Object access$sendRequest = PageSource.sendRequest(this.owner, null, 0L, null, this);
        if (access$sendRequest == cq1.COROUTINE_SUSPENDED) {
            return access$sendRequest;
        }
        return new jk9(access$sendRequest);
    }
}
