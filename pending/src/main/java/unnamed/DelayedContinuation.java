/*
 * Continuation frame for EventBus.readValue: w stores the resumed result, sets the top bit of
 * label and re-enters readValue(0, this) with this frame.
 */
package unnamed;

public final class DelayedContinuation extends ol1 {

    @Override
    public final Object w(Object object) {

        label |= 0x80000000;

        result = object;
        EventBus eventBus = delegate;
        long l4 = 0L;
        return eventBus.readValue(l4, this);
    }

    public DelayedContinuation(EventBus eventBus, ol1 continuationImpl) {
        super(continuationImpl);
        delegate = eventBus;
    }

    public final EventBus delegate;
    public Object result;
    public int label;
}
