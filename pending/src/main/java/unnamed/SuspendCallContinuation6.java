/*
 * Resumes a suspended ComposeResourceLoader.handleRequest call by storing the result, setting the
 * sign bit of label and re-entering handleRequest with itself as the continuation.
 */
package unnamed;

public final class SuspendCallContinuation6 extends ContinuationImpl {

    public KeyedValueStore store;
    public ComposeResourceLoader loader;
    public Object result;
    public int label;
    public LinkShareHttpRequest request;
    public final ComposeResourceLoader owner;

    public SuspendCallContinuation6(ComposeResourceLoader task, ContinuationImpl completion) {
        super(completion);
        owner = task;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.handleRequest(null, this);
    }
}
