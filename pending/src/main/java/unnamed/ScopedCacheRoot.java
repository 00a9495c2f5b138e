package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Builds, on first use, the root scope table of ScopedCache.
 */
public final class ScopedCacheRoot implements Function0 {

    @Override
    public final Object invoke() {
        // ScopedCache: the root table, with no parent and no transformers
        return new ScopedCache(null, null);
    }
}
