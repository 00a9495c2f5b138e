package unnamed;

public final class ExecutionContinuation extends ContinuationFrame {
    /**
     * Fields keep suspended locals and counters; execute is re-entered with nulls and reads state
     * from this frame.
     */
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
    public Object result;
    public int label;

    public ExecutionContinuation(ExecutionContext context, ContinuationFrame completion) {
        this.context = context;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.context.execute(null, null, null, this);
    }
}
