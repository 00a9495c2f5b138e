/*
 * Resumes TaggedHolder.sendBatch: invokeSuspend stores the result, sets label's top bit, and calls
 * sendBatch with itself. It wraps any return value other than COROUTINE_SUSPENDED in a ResultBox.
 */
package unnamed;

public final class YcResumeContinuation extends ContinuationBase {

    public int label;

    public Object result;

    public final TaggedHolder this$0;

    public YcResumeContinuation(TaggedHolder taggedHolder, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.this$0 = taggedHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object obj2 = this.this$0.sendBatch(null, this);
        return obj2 == SuspendSignal.COROUTINE_SUSPENDED ? obj2 : new ResultBox(obj2);
    }
}
