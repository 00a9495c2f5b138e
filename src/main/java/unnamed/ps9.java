package unnamed;

import java.util.List;

/**
 * The items a CacheList holds at the time of the call (as {@link CacheSnapshots}), under the names
 * the local notification list reads them by.
 */
public final class ps9 {
    public final List c;

    private ps9(List c) {
        this.c = c;
    }

    public static ps9 B(CacheList list) {
        return new ps9(list.toList());
    }
}
