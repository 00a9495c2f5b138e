package unnamed;

public final class ExecutionContinuation extends ol1 {
    public ExecutionDelegate delegate;
    public Object result;
    public Object state;
    public final ContextLoader owner;
    public int label;

    public ExecutionContinuation(ContextLoader contextLoader, ol1 continuation) {
        super(continuation);
        this.owner = contextLoader;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption. load receives only this frame, which holds result,
        // state and delegate.
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(this);
    }
}
