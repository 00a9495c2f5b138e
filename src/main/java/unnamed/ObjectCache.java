/*
 * Singleton with a static WeakHashMap whose entries go once their keys become unreachable.
 */
package unnamed;

import java.util.WeakHashMap;

public final class ObjectCache {
    public static final ObjectCache INSTANCE = new ObjectCache();
    public static final WeakHashMap weakCache = new WeakHashMap<>();
}
