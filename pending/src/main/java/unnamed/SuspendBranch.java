/*
 * Holds the resumable state for WorkSpecProcessor.process. On resume it stores the result, sets
 * the sign bit of label and calls process again, passing itself.
 */
package unnamed;

public final class SuspendBranch extends ContinuationFrame {
    public int label;
    public Object result;
    public final WorkSpecProcessor owner;

    public SuspendBranch(WorkSpecProcessor workSpecProcessor, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.owner = workSpecProcessor;
    }

    @Override
    public final Object resumeStep(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
