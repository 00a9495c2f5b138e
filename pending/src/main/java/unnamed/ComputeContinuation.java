/*
 * Continuation for a suspended RemoteStorage.load call: on resume it stores the result, sets the
 * sign bit of label, and calls load again with itself so that load can continue from its saved
 * point.
 */
package unnamed;

public final class ComputeContinuation extends BaseContinuation {
    public final RemoteStorage storage;
    public int label;
    public Object result;

    public ComputeContinuation(RemoteStorage remoteStorage, BaseContinuation completion) {
        super(completion);
        this.storage = remoteStorage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.storage.load(null, this);
    }
}
