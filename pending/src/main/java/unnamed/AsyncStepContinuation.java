package unnamed;

public final class AsyncStepContinuation extends ol1 {
    public c91 listener;
    public CloudStorageNode session;
    public boolean spilledFlag;
    public long spilledLong;
    public Object result;
    public int resumeFlags;
    public n9b spilledItem;
    public final GoogleDriveStorage owner;

    public AsyncStepContinuation(GoogleDriveStorage resumption, ol1 continuation) {
        super(continuation);
        this.owner = resumption;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        Object outcome = owner.restoreRevision(null, false, this);
        // The COROUTINE_SUSPENDED marker is passed back unchanged, while any other outcome is
        // wrapped in jk9.
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
