package unnamed;

/**
 * Schedules prefetch of one item through the dispatcher of the current prefetch state, using a
 * shared segment scope created with 19.
 */
public final class PrefetchController2 {
    public final Transformer scope;
    public final SegmentScope slots = new SegmentScope(19);
    public int prefetchCount = -1;
    public int lastOffset = -1;
    public PrefetchState composer;
    public int counter;

    public PrefetchController2(Transformer transformer) {
        this.scope = transformer;
    }

    public final Cancelable schedulePrefetch(int index, long generation, boolean z, Transformer transformer) {
        Cancelable poolItem;
        PrefetchState prefetchState = this.composer;
        // Without a prefetch state, a no-op cancelable is returned and nothing is scheduled.
        if (prefetchState == null) {
            poolItem = NoOpCancelable.INSTANCE;
            return poolItem;
        }
        PrefetchDispatcher prefetchDispatcher = (PrefetchDispatcher) prefetchState.executor;
        boolean z2 = prefetchDispatcher instanceof HandlerDispatcher;
        SegmentScope segmentScope = this.slots;
        SegmentItem request = new SegmentItem(prefetchState, index, segmentScope, transformer);
        request.constraints = new Constraints(generation);
        // A handler dispatcher gets a QueuedRequest tagged 1 when z is true and 0 otherwise. The
        // dispatcher is posted only when not already scheduled, so requests queued in a row share
        // one post. Other dispatchers enqueue the item directly.
        if (z2) {
            if (z) {
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) prefetchDispatcher;
                handlerDispatcher.queue.add(new QueuedRequest(1, request));
                if (!handlerDispatcher.scheduled) {
                    handlerDispatcher.scheduled = true;
                    handlerDispatcher.handler.post(handlerDispatcher);
                }
            } else {
                HandlerDispatcher handlerDispatcher = (HandlerDispatcher) prefetchDispatcher;
                handlerDispatcher.queue.add(new QueuedRequest(0, request));
                if (!handlerDispatcher.scheduled) {
                    handlerDispatcher.scheduled = true;
                    handlerDispatcher.handler.post(handlerDispatcher);
                }
            }
        } else {
            prefetchDispatcher.enqueue(request);
        }
        // The index is recorded in a trace; the request itself is returned so the caller can
        // cancel it.
        TraceRecorder.recordTrace(index, "compose:lazy:schedule_prefetch:index");
        return request;
    }
}
