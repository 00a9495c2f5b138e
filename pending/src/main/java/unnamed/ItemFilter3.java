/*
 * Combines ItemContract and NamedItem; filterValid returns a new list of the elements that
 * PredicateFunction(3) accepts.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

public interface ItemFilter3 extends ItemContract, NamedItem {
    static List filterValid(Collection collection) {
        return (List) collection.stream().filter(new PredicateFunction(3)).collect(Collectors.toList());
    }
}
