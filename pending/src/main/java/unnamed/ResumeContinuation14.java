/*
 * Resumption frame for ReleaseTracker.execute: w saves the value, sets the top bit of label and
 * re-enters execute with this frame.
 */
package unnamed;

public final class ResumeContinuation14 extends ol1 {
    public jn7 pendingJob;
    public int label;
    public final ReleaseTracker this$0;
    public Object result;

    public ResumeContinuation14(ReleaseTracker arc, ol1 creating) {
        super(creating);
        this.this$0 = arc;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(this);
    }
}
