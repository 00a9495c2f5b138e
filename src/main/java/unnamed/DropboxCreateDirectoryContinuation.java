/*
 * Continuation for a suspended DropboxStorageConnection.createDirectory call: on resume it stores
 * the result, sets the sign bit of label, and calls createDirectory again with itself so the call
 * can continue from its saved point.
 */
package unnamed;

public final class DropboxCreateDirectoryContinuation extends BaseContinuation {
    public final DropboxStorageConnection connection;
    public int label;
    public Object result;

    public DropboxCreateDirectoryContinuation(DropboxStorageConnection dropboxStorageConnection, BaseContinuation completion) {
        super(completion);
        this.connection = dropboxStorageConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.createDirectory(null, null, this);
    }
}
