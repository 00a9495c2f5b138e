/*
 * Abstract set whose size comes from computeSize in subclasses, while AbstractSet builds the other
 * operations on iterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;

public abstract class SizedSet extends AbstractSet implements Set, SizedCollection {
    public SizedSet() {}

    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public SizedSet(int i) {}
}
