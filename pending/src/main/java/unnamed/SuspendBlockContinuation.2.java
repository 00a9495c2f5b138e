package unnamed;

public final class SuspendBlockContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public Object savedValue;
    public final SuspendBlock this$0;

    public SuspendBlockContinuation(SuspendBlock suspendblock, ContinuationImpl continuationimpl) {
        super(continuationimpl);
        this.this$0 = suspendblock;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as a resumption before
        // collectTabListState is re-entered with it.
        this.label |= 0x80000000;
        return this.this$0.collectTabListState(null, this);
    }
}
