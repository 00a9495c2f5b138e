/*
 * Continuation record for FolderSyncer.syncFolder: on resume it stores the incoming result in
 * accum, sets the sign bit of labelBits, and calls syncFolder again with itself as the
 * continuation.
 */
package unnamed;

public final class FlowContinuation3 extends ContinuationImpl {
    public SyncSession sync;
    public Object accum;
    public int labelBits;
    public String tag;
    public final FolderSyncer owner;

    public FlowContinuation3(FolderSyncer owner, ContinuationImpl completion) {
       super(completion);
       this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
       this.accum = result;
       this.labelBits |= 0x80000000 /*Integer.MIN_VALUE*/;
       return owner.syncFolder(null, this);
    }
 }
