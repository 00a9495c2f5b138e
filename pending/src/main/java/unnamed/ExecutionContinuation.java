/*
 * Suspension frame shared by ContextLoader.load and ExecutionContext.execute: exactly one of owner
 * and context is set, chosen by which constructor built it. On resume, w stores the value, sets
 * the sign bit of label and re-enters whichever method owns the frame, passing itself.
 */
package unnamed;

public final class ExecutionContinuation extends ol1 {
    public ExecutionDelegate delegate;
    public Object result;
    public Object state;
    public final ContextLoader owner;
    public int label;
    public final ExecutionContext context;
    public PagingState pagingState;
    public SyncRunStatus request;
    public int step;
    public int index;
    public int count;
    public Object first;
    public Object second;
    public Object third;
    public Transformer transformer;
    public SuspendBiFunction block;

    public ExecutionContinuation(ContextLoader contextLoader, ol1 continuation) {
        super(continuation);
        this.owner = contextLoader;
        this.context = null;
    }

    /** The frame of ExecutionContext.execute: it has no loader. */
    public ExecutionContinuation(ExecutionContext context, ContinuationFrame completion) {
        super(completion);
        this.context = context;
        this.owner = null;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // A null owner means the frame came from the ExecutionContext constructor, so the resume
        // goes to execute with three null arguments and this frame.
        if (this.owner == null) {
            return this.context.execute(null, null, null, this);
        }
        return this.owner.load(this);
    }
}
