/*
 * Continuation frame for a suspended NfsV4Client.setFileSize call. invokeSuspend records the
 * resumed result, sets the top bit of label and calls setFileSize again with null and zero
 * arguments and this frame.
 */
package unnamed;

public final class SetFileSizeContinuation extends ContinuationImpl {
    public final NfsV4Client client;
    public int label;
    public Object result;

    public SetFileSizeContinuation(NfsV4Client nFSv4Client, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.client = nFSv4Client;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.client.setFileSize(null, 0L, null, null, this);
    }
}
