/*
 * Combines the standard List contract with ReadonlyList. It adds no members of its own.
 */
package unnamed;

import java.util.List;

public interface ObservableList<T> extends List<T>, ReadonlyList {
}
