/*
 * Pairs a MapStore with a string key. The one-argument constructor takes the key from a
 * NamedMapStore's name, and any other store fails the cast.
 */
package unnamed;

public final class KeyedStore {
    public final MapStore map;
    public final String key;

    public KeyedStore(MapStore map) {
        String name = ((NamedMapStore) map).name;
        this.map = map;
        this.key = name;
    }

    /**
     * Writes only when the key is absent. Returns null when it writes or the values are equal,
     * otherwise returns the differing value and leaves it unchanged.
     */
    public final Object putUnlessSame(Object key, Object value) {
        Object existing = this.map.get(key);
        if (existing == null) {
            this.map.set(key, value);
            return null;
        }
        if (existing.equals(value)) {
            return null;
        }
        return existing;
    }

    public KeyedStore(MapStore map, String key) {
        this.map = map;
        this.key = key;
    }
}
