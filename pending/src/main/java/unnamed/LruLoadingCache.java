/*
 * Access-ordered map of at most 10 entries that loads a missing value through the loader on
 * lookup. Each value pushed out by the size limit is reported to the eviction callback.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruLoadingCache extends LinkedHashMap {
    public final AuthorizeRef loader;
    public final EvictionCallback evictionCallback;

    public LruLoadingCache(final AuthorizeRef loader, final EvictionCallback evictionCallback) {
        // The true flag selects access order, so every get moves its entry to the end and the
        // eldest entry is the least recently used.
        super(10, 0.75f, true);
        this.loader = loader;
        this.evictionCallback = evictionCallback;
    }

    @Override
    public final Object get(final Object o) {
        synchronized (this) {
            Object o2;
            // A stored null counts as missing and is loaded again.
            if ((o2 = super.get(o)) == null) {
                o2 = this.loader.load(o);
                this.put(o, o2);
            }
            return o2;
        }
    }

    @Override
    public final boolean removeEldestEntry(final Map.Entry entry) {
        // Runs after each put; adding an 11th entry evicts the eldest and reports its value.
        final boolean b = this.size() > 10;
        if (b) {
            this.evictionCallback.onEvict(entry.getValue());
        }
        return b;
    }
}
