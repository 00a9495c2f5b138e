package unnamed;

import java.util.LinkedHashMap;

/**
 * Entries keep insertion order. get returns null for an absent key, and put replaces an existing
 * value.
 */
public final class KeyedValueStore {
    public final RawHttpRequest backing;
    public final LinkedHashMap entries;
    /** The request the context wraps, under the name the route handlers read it by. */
    public final RawHttpRequest request;

    public KeyedValueStore(RawHttpRequest backing) {
        this.backing = backing;
        this.request = backing;
        this.entries = new LinkedHashMap();
    }

    public final Object get(RequestContextKey key) {
        Object obj = this.entries.get(key);
        if (obj != null) {
            return obj;
        }
        return null;
    }

    public final void put(RequestContextKey key, Object obj) {
        this.entries.put(key, obj);
    }
}
