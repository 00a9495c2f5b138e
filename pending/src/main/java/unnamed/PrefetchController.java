/*
 * Folds a stream of page events into one current state and replays it as a single event.
 * applyEvent keeps an n30 queue of items, a b60 cache of states, two anchor numbers and an anchor
 * key in step with each ck8 insert or dk8 state update. buildEvents then snapshots the cache and
 * emits either a state update or one REFRESH insert of the whole queue. Only applyEvent sets
 * started.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PrefetchController {
    /**
     * Third argument of the rebuilt ck8; taken from an insert's c on a reset or a prepend.
     */
    public int anchorIndex;
    /**
     * Fourth argument of the rebuilt ck8; taken from an insert's d on a reset or an append.
     */
    public int anchorOffset;
    public boolean started;
    public final List pendingItems;
    public final Object stateCache;
    /**
     * Last argument of every rebuilt event; replaced by each insert and each state update.
     */
    public Object anchorKey;

    public PrefetchController(xx8 segmentItem, List list) {
        this.anchorKey = segmentItem;
        this.pendingItems = list;
        this.stateCache = new List[list.size()];
        if (list.isEmpty()) {
            dz5.a("NestedPrefetchController shouldn't be created with no states");
        }
    }

    public void applyEvent(ek8 event) {
        n30 deque = (n30) this.pendingItems;
        b60 states = (b60) this.stateCache;
        // Set before any type check, so after any call here buildEvents stops returning
        // EmptyItems.c.
        this.started = true;
        if (event instanceof ck8) {
            ck8 pageInsertEvent = (ck8) event;
            fx6 sourceStates = pageInsertEvent.e;
            int i2 = pageInsertEvent.c;
            int i3 = pageInsertEvent.d;
            List list = pageInsertEvent.b;
            states.L(sourceStates);
            this.anchorKey = pageInsertEvent.f;
            // Ordinal 0 resets the queue and both anchors, 1 prepends and takes c, 2 appends and
            // takes d; any other ordinal goes to e38.a.
            int ordinal = pageInsertEvent.a.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        this.anchorOffset = i3;
                        deque.addAll(list);
                        return;
                    }
                    e38.a();
                    return;
                }
                this.anchorIndex = i2;
                // Prepend the new items in their original order.
                int last = list.size() - 1;
                // b16 counts down from the last index, so adding each item at the front keeps
                // their order: for [x, y, z], z goes in first, then y, then x.
                int end = yq6.u(last, 0, -1);
                b16 iterator = new b16(last, end, -1);
                while (iterator.x) {
                    deque.addFirst(list.get(iterator.nextInt()));
                }
                return;
            }
            deque.clear();
            this.anchorOffset = i3;
            this.anchorIndex = i2;
            deque.addAll(list);
            return;
        }
        if (event instanceof bk8) {
            states.M(null, dx6.c);
            throw null;
        }
        // A state-only event replaces the cached states and the key; the queue and both anchors
        // stay as they are.
        if (event instanceof dk8) {
            dk8 loadStateEvent = (dk8) event;
            states.L(loadStateEvent.a);
            this.anchorKey = loadStateEvent.b;
            return;
        }
        e38.a();
    }

    /**
     * Returns EmptyItems.c until applyEvent has run. After that it returns exactly one event: a dk8 state
     * update if nothing is queued, otherwise a REFRESH insert holding every queued item.
     */
    public List buildEvents() {
        n30 deque = (n30) this.pendingItems;
        if (!this.started) {
            return EmptyItems.c;
        }
        ArrayList arrayList = new ArrayList();
        fx6 snapshot = ((b60) this.stateCache).S();
        if (deque.isEmpty()) {
            arrayList.add(new dk8(snapshot, (fx6) this.anchorKey));
        } else {
            arrayList.add(new ck8(gx6.REFRESH, CollectionsKt.m1(deque), this.anchorIndex, this.anchorOffset, snapshot, (fx6) this.anchorKey));
        }
        return arrayList;
    }

    /**
     * Starts with an empty n30 queue, a b60 cache built with 16, both anchors at 0, a null key and
     * started false.
     */
    public PrefetchController() {
        this.pendingItems = new n30();
        this.stateCache = new b60(16);
    }
}
