/*
 * Combines a raw List with the RandomAccess marker in one interface type.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface RandomAccessItemList extends List, RandomAccess {
}
