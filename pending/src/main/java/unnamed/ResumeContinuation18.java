/*
 * Continuation for loader.handleExists: on resumption it saves the incoming result, sets the sign
 * bit of label, and calls handleExists again with null and itself.
 */
package unnamed;

public final class ResumeContinuation18 extends ContinuationImpl {
    public Object result;
    public int label;
    public KeyedValueStore store;
    public final ComposeResourceLoader loader;

    public ResumeContinuation18(ComposeResourceLoader loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.handleExists(null, this);
    }
}
