/*
 * Abstract random-access list base whose elements are kept in the int array values.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class IntListBase extends AbstractList2 implements RandomAccess {
    public int[] values;

    public abstract void truncate(int n);

    public abstract int elementAt(int index);
}
