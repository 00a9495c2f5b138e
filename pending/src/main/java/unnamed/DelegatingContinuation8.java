/*
 * Continuation state for SyncEngine.sendToServer. It keeps the resumed result, the label and the
 * iterator and task locals across suspensions; invokeSuspend re-enters sendToServer with itself.
 */
package unnamed;

public final class DelegatingContinuation8 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncEngine owner;
    public SyncIterator iterator;
    public WebRtcRoomProfile task;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks the label as a resumed call for the state machine in
        // sendToServer.
        label |= Integer.MIN_VALUE;
        return owner.sendToServer(null, null, this);
    }

    public DelegatingContinuation8(SyncEngine syncEngine, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = syncEngine;
    }
}
