/*
 * Holds a list of items with optional bytes and hands out copies of it. Both snapshot and iterator
 * build a fresh ArrayList, so later changes to the backing list never reach them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemCollection extends BaseItemList implements Iterable {

    public final ArrayList items;
    public byte[] data;

    public ItemCollection(ArrayList items) {
        super(ItemOrigins.DEFAULT);
        this.items = items;
    }
    public ItemCollection(ArrayList items, byte[] data) {
        super(ItemOrigins.DEFAULT);
        this.items = items;
        this.data = data;
    }

    @Override
    public final Object snapshot() {
        return new ArrayList(items);
    }

    @Override
    public final Iterator iterator() {
        // Iterates over a copy of the items.
        return new ArrayList(items).iterator();
    }
}
