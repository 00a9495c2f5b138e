package unnamed;

import java.util.List;

/**
 * The items a CacheList holds at the time of the call, as a list that later changes do not touch.
 */
public final class CacheSnapshots {
    public final List items;

    private CacheSnapshots(List items) {
        this.items = items;
    }

    public static CacheSnapshots snapshot(CacheList list) {
        return new CacheSnapshots(list.toList());
    }
}
