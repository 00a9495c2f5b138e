package unnamed;

/**
 * Holds the suspended state of SuspendCoordinator.execute. Each resumption stores the result, sets
 * the label's sign bit, and calls execute again with null and itself, returning its value
 * unchanged.
 */
public final class SuspendContinuation24 extends ContinuationImpl {
    public Object result;
    public int label;
    public ArchiveEntryHeader holder;
    public final SuspendCoordinator owner;

    public SuspendContinuation24(SuspendCoordinator suspendCoordinator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = suspendCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.owner.execute(null, this);
    }
}
