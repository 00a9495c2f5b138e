/*
 * Sets up a capacity-bounded session store with an id taken from a shared counter and a closed
 * flag. The constructor derives limiter bounds from capacity. It then wires three SessionCallback
 * objects, with ids 0, 1 and 2, into an AdaptiveLimiter; each callback points back to this
 * instance. checkOpen fails once closed turns true.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TimedSessionCache {
    public final int                  capacity;
    public final ActionCallback       clock;
    public final long                 instanceId;
    public final StateFlow            closed;
    public int                        remaining;
    public final AdaptiveLimiter      store;

    public TimedSessionCache(int capacity) {
        DescriptorSupplier clockSource = new DescriptorSupplier(15);
        this.capacity = capacity;
        this.clock = clockSource;
        MutableStateFlow stateFlow = CoroutineRunner.counter;
        Object current;
        long l;
        // Atomically increments the shared counter to obtain a unique instance id.
        do {
            // If another thread changes the counter between this read and compareAndSet, the loop
            // reads again, so two constructors running together never get the same id. A counter
            // at 41 yields id 42.
            current = stateFlow.getValue();
            l = ((Number) current).longValue() + 1L;
        } while (!stateFlow.compareAndSet(current, Long.valueOf(l)));
        this.instanceId = l;
        this.closed = StateFlowFactory.create(Boolean.FALSE);
        int capacityValue = this.capacity;
        // remaining starts at the full capacity, even when capacity is zero or negative.
        this.remaining = capacityValue;
        int upper;
        // upper is capacity raised to at least 1, and initial is capacity clamped into [1, upper].
        // Capacity 0 gives upper 1 and initial 1; capacity 5 gives 5 and 5. lower always comes out
        // as 1.
        if (capacityValue < 1) {
            upper = 1;
        } else {
            upper = capacityValue;
        }
        int initial = RangeUtils.coerceIn(capacityValue, 1, upper);
        int lower = RangeUtils.coerceIn(1, 1, initial);
        LimitConfig limitConfig = new LimitConfig(lower, initial, 4, upper);
        SessionCallback sessionCallback = new SessionCallback(this, 0);
        RouteHandlerContinuation routeHandler = new RouteHandlerContinuation(2, 10, null);
        this.store = new AdaptiveLimiter(
           limitConfig, sessionCallback, routeHandler,
           new SessionCallback(this, 1),
           new SessionCallback(this, 2), 8
        );
    }

    public void checkOpen() {
        // Unboxes the current closed value; once it is true, every call throws
        // DeviceSessionClosedException.
        if ((Boolean) closed.getValue()) {
            throw new DeviceSessionClosedException(0);
        }
    }

}
