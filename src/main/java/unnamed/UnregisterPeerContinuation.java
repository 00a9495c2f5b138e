/*
 * Suspension frame for EventBus.unregisterPeer: w stores the resumed value, sets the sign bit of
 * label and calls unregisterPeer again with a null argument and this frame.
 */
package unnamed;

public final class UnregisterPeerContinuation extends ol1 {
    public int label;
    public Object result;
    public final EventBus owner;
    public ComparableHolder frame;
    public fe2 helper;

    public UnregisterPeerContinuation(EventBus eventBus, ol1 continuation) {
        super(continuation);
        this.owner = eventBus;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.unregisterPeer(null, this);
    }
}
