/*
 * Closeable handle that gives back one hold on a cache entry. Closing lowers the entry's count h
 * while holding the cache's d2 lock. When the count reaches zero and the entry's f flag is set,
 * the entry is passed to the cache's v method.
 */
package unnamed;

public final class ReleaseHandle implements AutoCloseable {
    public boolean released;
    public final a23 owner;
    public final x13 entry;

    public ReleaseHandle(a23 cache, x13 cacheEntry) {
        this.owner = cache;
        this.entry = cacheEntry;
    }

    @Override
    public final void close() {
        // The released flag makes repeat closes do nothing, so one handle lowers the count only
        // once.
        if (!this.released) {
            this.released = true;
            a23 cache = this.owner;
            synchronized (cache.d2) {
                x13 cacheEntry = this.entry;
                int i2 = cacheEntry.h - 1;
                cacheEntry.h = i2;
                if (i2 == 0 && cacheEntry.f) {
                    cache.v(cacheEntry);
                }
            }
        }
    }
}
