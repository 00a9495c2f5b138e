/*
 * Flow wrapper whose settings go to BaseFetcher; create rebuilds it around the same flow with a
 * new context, capacity and overflow policy, and collectSource hands collection straight to that
 * flow.
 */
package unnamed;

public final class ConflatedFlow extends BaseFetcher {

    // set bits in defaults replace the matching argument with its default value
    public ConflatedFlow(ReadContext flow, ContextBase context, int capacity, OverflowPolicy onBufferOverflow, int defaults) {
        // For example, defaults 14 sets bits 2, 4 and 8, giving EmptyContext, capacity -3 and
        // SUSPEND; flow is always taken as given.
        super((defaults & 4) != 0 ? -3 : capacity, (defaults & 8) != 0 ? OverflowPolicy.SUSPEND : onBufferOverflow, (defaults & 2) != 0 ? EmptyContext.INSTANCE : context, flow);
    }

    @Override
    public final ConflatedDispatcher create(ContextBase context, int capacity, OverflowPolicy onBufferOverflow) {
        return new ConflatedFlow(capacity, onBufferOverflow, context, flow);
    }

    @Override
    public final ReadContext getFlow() {
        return flow;
    }

    @Override
    public final Object collectSource(ValueCollector collector, ContinuationCallback continuation) {
        Object outcome = flow.collect(collector, continuation);
        // A suspension marker is passed up unchanged; any other outcome becomes UnitValue.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return UnitValue.INSTANCE;
    }

    public ConflatedFlow(int capacity, OverflowPolicy onBufferOverflow, ContextBase context, ReadContext flow) {
        super(capacity, onBufferOverflow, context, flow);
    }
}
