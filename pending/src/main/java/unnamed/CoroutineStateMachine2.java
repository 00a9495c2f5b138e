/*
 * Keeps suspension state for FolderSyncer.removeEntry. invokeSuspend saves the resumed value, sets
 * the sign bit of label, and calls removeEntry again with a null first argument and this frame.
 */
package unnamed;

public final class CoroutineStateMachine2 extends ContinuationFrame {
    public final FolderSyncer syncer;

    public SyncLock suspendState;
    public int label;
    public Object result;
    public ChildEntry job;

    public CoroutineStateMachine2(FolderSyncer folderSyncer, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.syncer = folderSyncer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.removeEntry(null, this);
    }
}
