package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** A fixed list of items, copied from another collection in its order. */
public final class ItemList {
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }

    /** A copy of items, in their order. */
    public static ItemList toItemList(Collection items) {
        return new ItemList(new ArrayList(items));
    }
}
