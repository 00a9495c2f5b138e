/*
 * Keeps a list of track items and passes playback events to optional hooks held in fields.
 * notifyUpdate converts a start and an end time through the active segment's handler and returns
 * the handler's answer, or true when no segment is set. notifyEnd runs a pending seek and
 * notifyStart calls the listener; each does nothing while its field is null. sort orders the items
 * for a clock once, then reuses that order until sorted is cleared.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class TrackManager {
    public static final TwoWayConverter comparator;
    public boolean sorted;
    public TrackCallback primary;
    public DispatchingFunction2 listener;
    public Segment activeSegment;
    public Buffer2 pendingSeek;
    public TrackCallback secondary;
    public TrackCallback source;
    public final ArrayList items = new ArrayList<>();
    public final LazyStore store;
    public final AtomicLong counter;
    public final SnapshotValueCell cacheHolder;

    static {
        ForwardFunction forward = new ForwardFunction(28);
        BackwardFunction backward = new BackwardFunction(10);
        // Built once, when the class loads, and shared by every instance.
        comparator = new TwoWayConverter(forward, backward);
    }

    public TrackManager(long seed) {
        LazyStore value = LazyStores.EMPTY;
        this.store = new LazyStore();
        // The counter starts at the given seed.
        this.counter = new AtomicLong(seed);
        LazyStore result = LazyStores.EMPTY;
        // The holder starts at the EMPTY store, and getStore returns whatever it holds at the time
        // of the call.
        this.cacheHolder = ResultUtils.mutableStateOf(result);
    }

    public final LazyStore getStore() {
        return (LazyStore) this.cacheHolder.getValue();
    }

    public final boolean notifyUpdate(TrackClock clock, long start, long end, Listener2 listener2, boolean playing) {
        Segment region = this.activeSegment;
        if (region != null) {
            Handler2 handler = region.handler;
            // Both ends are converted with the same clock and handler, and the playing flag is set
            // before the update is applied.
            long startPosition = handler.convert(clock, start);
            long endPosition = handler.convert(clock, end);
            handler.setFlag(playing);
            return handler.update(startPosition, endPosition, false, listener2);
        }
        return true;
    }

    public final void notifyEnd() {
        Buffer2 pending = this.pendingSeek;
        if (pending != null) {
            pending.run();
        }
    }

    public final void notifyStart(TrackClock clock, long position, Listener2 listener2, boolean playing) {
        DispatchingFunction2 callback = this.listener;
        if (callback != null) {
            callback.invoke(playing, clock, new PackedLongUtils(position), listener2);
        }
    }

    public final ArrayList sort(TrackClock clock) {
        // Once sorted is true, later calls return the list unchanged, even for a different clock,
        // until the flag is set to false again.
        if (!this.sorted) {
            LambdaDispatch key = new LambdaDispatch(3, clock);
            Comparisons2.sortWith(this.items, new Comparison(3, key));
            this.sorted = true;
        }
        // Returns the live list itself, so changes by the caller change this manager's items.
        return this.items;
    }
}
