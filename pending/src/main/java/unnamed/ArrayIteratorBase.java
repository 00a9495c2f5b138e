/*
 * Abstract read-only iterator over slots index up to size of an object array, starting empty;
 * subclasses supply next, and remove always throws.
 */
package unnamed;

import java.util.Iterator;

public abstract class ArrayIteratorBase implements Iterator, ReadOnly {
    public int size;
    public int index;
    public Object[] array = HashTrieNode.EMPTY.buffer;

    /**
     * Replaces array and bounds together; hasNext is true while index < size.
     */
    public final void init(Object[] arr, int size, int index) {
        this.array = arr;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
