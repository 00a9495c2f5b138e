package unnamed;

/**
 * A key of a route's request context entries (KeyedValueStore): an entry is found by the key
 * object itself; the name tells keys apart when read.
 */
public final class RequestContextKey {
    public final String name;

    public RequestContextKey(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
