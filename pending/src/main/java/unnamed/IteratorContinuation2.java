/*
 * Resumption state for FolderSyncer.syncAll: invokeSuspend records the result, sets the top bit of
 * label and re-enters syncAll with this same object.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public Iterator iterator;
    public final FolderSyncer syncer;

    public IteratorContinuation2(FolderSyncer fileSyncManager, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.syncer = fileSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.syncer.syncAll(this);
    }
}
