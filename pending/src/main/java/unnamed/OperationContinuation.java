/*
 * Holds the suspended state of DropboxStorageConnection.runOperation, with fields for values kept
 * across suspensions. On resume, w records the result, sets the sign bit of label and calls
 * runOperation again. A result that is not the suspension marker comes back wrapped in jk9.
 */
package unnamed;

public final class OperationContinuation extends ol1 {
    public Object result;
    public int label;
    public boolean isEnabled;
    public ShareRequest request;
    public CloudStorageNode node;
    public ItemPath path;
    public final DropboxStorageConnection connection;

    public OperationContinuation(DropboxStorageConnection connection, ol1 completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.connection.runOperation(null, null, false, this);
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
