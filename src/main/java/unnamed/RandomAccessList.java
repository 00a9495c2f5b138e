/*
 * Declares a List that supports indexed access and adds one method, copyWithCapacity, which takes
 * an int capacity and returns another RandomAccessList.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessList extends List, RandomAccess {
    RandomAccessList copyWithCapacity(int capacity);
}
