/*
 * A suspension frame for FlowProcessor.process that keeps its upstreams, downstream, entry,
 * collector and label text between suspensions. On resume, invokeSuspend saves the value in
 * result, sets the sign bit of state and calls process again with null arguments and this frame.
 */
package unnamed;

public final class SuspendingFlowState extends CoroutineFrame {
    public Downstream downstream;

    public String label;

    public Upstream upstream;

    public Upstream pendingUpstream;

    public FlowEntry entry;

    public Object result;

    public int state;

    public ValueCollector collector;

    /**
     * Set at construction; invokeSuspend resumes through this processor.
     */
    public final FlowProcessor this$0;

    public SuspendingFlowState(FlowProcessor flowProcessor, CoroutineFrame continuation) {
        super(continuation);
        this.this$0 = flowProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, this);
    }
}
