/*
 * Stores one object per InstanceKey in a ConcurrentHashMap that every method goes through, and
 * getMap exposes the map itself. computeIfAbsent fills a key lazily from a provider, get reports a
 * miss to Diagnostics before returning null, and getOrNull and contains look up without reporting.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InstanceRegistry {
    public final ConcurrentHashMap instances = new ConcurrentHashMap<>();

    public final Object computeIfAbsent(InstanceKey key, ActionCallback provider) {
        // A null key throws NullPointerException here, before the map is touched.
        key.getClass();
        ConcurrentHashMap instances = this.instances;
        Object obj = instances.get(key);
        if (obj != null) {
            return obj;
        }
        // Two callers that both miss may each run the provider, but putIfAbsent keeps the first
        // value stored and both callers return that value.
        Object it = provider.run();
        Object putIfAbsent = instances.putIfAbsent(key, it);
        if (putIfAbsent != null) {
            it = putIfAbsent;
        }
        it.getClass();
        return it;
    }

    public final boolean contains(InstanceKey key) {
        key.getClass();
        return getMap().containsKey(key);
    }

    public final Object get(InstanceKey key) {
        key.getClass();
        Object obj = getMap().get(key);
        if (obj != null) {
            return obj;
        }
        Diagnostics.report("No instance for key ", key);
        return null;
    }

    public final Map getMap() {
        return this.instances;
    }

    public final Object getOrNull(InstanceKey key) {
        key.getClass();
        return getMap().get(key);
    }

    public final void put(InstanceKey key, Object value) {
        key.getClass();
        value.getClass();
        getMap().put(key, value);
    }

    public final void remove(InstanceKey key) {
        key.getClass();
        getMap().remove(key);
    }
}
