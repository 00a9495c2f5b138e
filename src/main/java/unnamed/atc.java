package unnamed;

import android.util.LruCache;

/** A cache that keeps the most recently used entries, up to maxSize of them (the library's LruCache). */
public class atc extends LruCache {
    public atc(int maxSize) {
        super(maxSize);
    }
}
