package unnamed;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ConcurrentLookup {
    /**
     * The map is read without locking. Each read sees whichever map was last published.
     */
    private volatile Object current = ButtonState.defaultMap;

    static {
        // Resolved once at class load; the updater itself is not kept.
        AtomicReferenceFieldUpdater.newUpdater(ConcurrentLookup.class, Object.class, "current");
    }

    public final Object lookup(Object obj) {
        return ((Map) this.current).get(obj);
    }
}
