/*
 * A mutable Map that stores every key wrapped in an IdentityWrapper inside an insertion-ordered
 * LinkedHashMap, so key lookups follow IdentityWrapper's equality rather than the raw key's.
 * Key-based calls wrap their argument before reaching the backing map, while value-based calls go
 * straight to it. The key and entry sets are rebuilt on each call by unwrapping or wrapping the
 * stored entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.markers.KMutableMap;

public final class WrappedKeyMap implements Map, KMutableMap {
    public final LinkedHashMap backing = new LinkedHashMap<>();

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean containsKey(Object key) {
        IdentityWrapper wrapped = new IdentityWrapper(key);
        return this.backing.containsKey(wrapped);
    }

    @Override
    public final boolean containsValue(Object value) {
        return this.backing.containsValue(value);
    }

    @Override
    public final Set entrySet() {
        Iterable entries = (Iterable) this.backing.entrySet();
        // Each backing entry is wrapped in a WrappedEntry, in the backing map's insertion order.
        ArrayList list = new ArrayList<>(ListUtils.sizeOrDefault(entries, 10));
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            list.add(new WrappedEntry(entry));
        }
        return SetUtils.toSet(list);
    }

    @Override
    public final Object get(Object key) {
        IdentityWrapper wrapped = new IdentityWrapper(key);
        return this.backing.get(wrapped);
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Set keySet() {
        Iterable keys = (Iterable) this.backing.keySet();
        ArrayList list = new ArrayList<>(ListUtils.sizeOrDefault(keys, 10));
        for (IdentityWrapper wrapped : (Iterable<IdentityWrapper>) keys) {
            // Each stored wrapper is unwrapped to its value field, so callers see the keys they
            // passed to put.
            list.add(wrapped.value);
        }
        return SetUtils.toSet(list);
    }

    @Override
    public final Object put(Object key, Object value) {
        IdentityWrapper wrapped = new IdentityWrapper(key);
        return this.backing.put(wrapped, value);
    }

    @Override
    public final void putAll(Map from) {
        from.getClass();
        for (Map.Entry next : (Set<Map.Entry>) from.entrySet()) {
            // Going through put wraps each copied key the same way as a direct put.
            this.put(next.getKey(), next.getValue());
        }
    }

    @Override
    public final Object remove(Object key) {
        IdentityWrapper wrapped = new IdentityWrapper(key);
        return this.backing.remove(wrapped);
    }

    @Override
    public final int size() {
        return this.backing.size();
    }

    @Override
    public final Collection values() {
        // Unlike keySet and entrySet, this returns the backing map's own values view rather than a
        // rebuilt collection.
        return this.backing.values();
    }
}
