/*
 * Resumption frame for DropboxStorageConnection.renameChild. w stores the result, sets
 * resumeState's top bit, and calls renameChild again with null arguments and itself.
 */
package unnamed;

public final class ContinuationCaller extends ol1 {
    public int resumeState;
    public Object result;
    public final DropboxStorageConnection owner;

    public ContinuationCaller(DropboxStorageConnection owner, ol1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.renameChild(null, null, null, this);
    }
}
