/*
 * Iterator with no elements: hasNext is always false, and next returns null instead of throwing.
 */
package unnamed;

import java.util.Iterator;

public final class EmptyIterator extends BytePacker implements Iterator {
    @Override
    public final boolean hasNext() {
        return false;
    }

    @Override
    public final Object next() {
        return null;
    }
}
