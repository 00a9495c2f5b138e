/*
 * Collects from the source ReadContext through a wrapping collector chosen by label. Label 0 wraps
 * the downstream collector in a PeerStateCollector with a new Counter and the capacity. Any other
 * label requires source to be a ChannelFlowCollector, or the cast throws, and wraps the collector
 * in a FlowActionLambda. In both branches the suspension marker is passed back as is, and any
 * other result becomes pnc.a.
 */
package unnamed;

public final class ChannelFlowCollector implements ReadContext {

    public final int label;
    public final ReadContext source;
    public final int capacity;

    public ChannelFlowCollector(ReadContext source, int capacity, int label) {
        this.label = label;
        this.source = source;
        this.capacity = capacity;
    }

    @Override
    public final Object collect(lx4 collector, ContinuationCallback continuation) {
        int i = this.label;
        Object unit = pnc.a;
        Object suspended = cq1.COROUTINE_SUSPENDED;
        final int capacity = this.capacity;
        final ReadContext source = this.source;
        switch (i) {
            case 0:
                Counter counter = new Counter();
                Object collected = source.collect(new PeerStateCollector(counter, capacity, collector), continuation);
                // Returning COROUTINE_SUSPENDED unchanged lets the caller suspend; every completed
                // result is replaced by pnc.a.
                return collected == suspended ? collected : unit;
            default:
                Object forwarded = ((ChannelFlowCollector) source).collect(new FlowActionLambda(capacity, 3, collector), continuation);
                return forwarded == suspended ? forwarded : unit;
        }
    }
}
