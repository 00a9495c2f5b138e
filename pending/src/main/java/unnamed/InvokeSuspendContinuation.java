/*
 * Continuation for DropboxStorageConnection.restoreRevision, with fields for that call's saved
 * values, its latest result and a label.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ol1 {
    public DropboxEntry spilledSource;
    public ItemPath spilledPath;
    public ItemPath spilledTargetPath;
    public Holder spilledFirstRef;
    public Holder spilledSecondRef;
    public boolean spilledFlag;
    public long spilledTime;
    public Object result;
    public int label;
    public DropboxClient spilledClient;
    public final DropboxStorageConnection this$0;

    public InvokeSuspendContinuation(DropboxStorageConnection dropboxStorageConnection, ol1 continuation) {
        super(continuation);
        this.this$0 = dropboxStorageConnection;
    }

    /**
     * Stores the resumed value, sets the sign bit of label, and calls restoreRevision again with
     * null, false and this object. COROUTINE_SUSPENDED is returned as it is; any other outcome is
     * wrapped in jk9.
     */
    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.this$0.restoreRevision(null, false, this);
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
