/*
 * Undoes registrations and releases resources in dispose, with the steps picked by kind. The
 * constructor shown sets kind 4, for which key is an event payload, target the observer on its
 * lifecycle, and extra a holder of a releasable resource. The other cases read key, target and
 * extra under the types their casts give.
 */
package unnamed;

import kotlin.Pair;
import unnamed.results.Result;

import java.util.Map;

/**
 * The kinds of PlanNode that nothing in the build constructs, and its kind 4 constructor, moved
 * here.
 */
final class PlanNodeOtherKinds {

    private final int kind;
    private final Object key;
    private final Object target;
    private final Object extra;

    public PlanNodeOtherKinds(EventPayload key, EventObserverNode target, Holder extra) {
        this.kind = 4;
        this.key = key;
        this.target = target;
        this.extra = extra;
    }

    public final void dispose() {
        Object obj = this.extra;
        Object obj2 = this.key;
        Object obj3 = this.target;
        switch (this.kind) {
            case 0:
                ActionCallback actionCallback = (ActionCallback) obj3;
                actionCallback.run();
                ((EventPayload) obj2).lifecycle().removeObserver((ObserverEntry) obj);
                return;
            case 1:
                CacheList cacheList = (CacheList) obj3;
                cacheList.remove(obj2);
                ((ListenerRegistry) obj).listeners.detach(obj2);
                return;
            case 2:
                MutableScreenState mutableScreenState = (MutableScreenState) obj2;
                Page page = (Page) mutableScreenState.getValue();
                // The stored page may be null. When present it is cancelled before both states are
                // cleared.
                if (page != null) {
                    page.cancel(null);
                }
                mutableScreenState.setValue(null);
                ((MutableScreenState) obj).setValue(null);
                CacheState cacheState = (CacheState) obj3;
                OutcomeRequest outcomeRequest = cacheState.request;
                // The request is cleared before its callback receives OutcomeCancelled, so
                // cacheState.request is already null if the callback reaches this state again.
                if (outcomeRequest != null) {
                    cacheState.request = null;
                    outcomeRequest.onOutcome.transform(OutcomeCancelled.INSTANCE);
                    return;
                }
                return;
            case 3:
                MutableScreenState mutableScreenState2 = (MutableScreenState) obj;
                MutableScreenState mutableScreenState3 = (MutableScreenState) obj2;
                Page page2 = (Page) ((MutableScreenState) obj3).getValue();
                if (page2 != null) {
                    page2.cancel(null);
                }
                Transformer transformer = (Transformer) mutableScreenState3.getValue();
                if (transformer != null) {
                    // Each pending callback is completed with Result(null) before its state is
                    // cleared, so it gets an answer instead of being dropped.
                    transformer.transform(new Result(null));
                }
                mutableScreenState3.setValue(null);
                Pair booleanHolder = (Pair) mutableScreenState2.getValue();
                if (booleanHolder != null) {
                    Transformer transformer2 = (Transformer) booleanHolder.getSecond();
                    if (transformer2 != null) {
                        transformer2.transform(new Result(null));
                    }
                }
                mutableScreenState2.setValue(null);
                return;
            case 4:
                ((EventPayload) obj2).lifecycle().removeObserver((EventObserverNode) obj3);
                ReleasableResource resource = (ReleasableResource) ((Holder) obj).current;
                if (resource != null) {
                    resource.release();
                    return;
                }
                return;
            case 5:
                ViewModelHolder holder = (ViewModelHolder) obj3;
                StateRegistry registry = (StateRegistry) obj;
                // Saves only when the registry removed for this key is this same instance by
                // identity; if another registry replaced it, nothing is written. An empty save
                // removes the key's entry instead of storing an empty map.
                if (holder.registries.remove(obj2) == registry) {
                    Map cache = holder.savedStates;
                    Map map = registry.saveAll();
                    if (map.isEmpty()) {
                        cache.remove(obj2);
                    } else {
                        cache.put(obj2, map);
                    }
                }
                return;
            default:
                ((LifecycleHandle) obj3).removeObserver((LifecycleStateObserver) obj2);
                ((Transformer) ((MutableScreenState) obj).getValue()).transform(Boolean.FALSE);
                return;
        }
    }
}
