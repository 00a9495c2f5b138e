package unnamed;

import java.util.Map;

/**
 * An entry of WrappedKeyMap as its readers see it: the key unwrapped from its IdentityWrapper,
 * the value read and written through the backing map's entry.
 */
public final class WrappedEntry implements Map.Entry {
    public final Map.Entry entry;

    public WrappedEntry(Map.Entry entry) {
        this.entry = entry;
    }

    @Override
    public final Object getKey() {
        return ((IdentityWrapper) this.entry.getKey()).value;
    }

    @Override
    public final Object getValue() {
        return this.entry.getValue();
    }

    @Override
    public final Object setValue(Object value) {
        return this.entry.setValue(value);
    }
}
