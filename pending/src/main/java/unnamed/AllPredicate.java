/*
 * Combines ItemFilter predicates with logical AND: test stops at the first rejection, and an empty
 * list accepts every object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class AllPredicate implements ItemFilter {
    public final ArrayList predicates;

    public AllPredicate(ArrayList predicates) {
        this.predicates = predicates;
    }

    @Override
    public final boolean test(Object obj) {
        ArrayList predicates = this.predicates;
        if (!predicates.isEmpty()) {
            Iterator it = predicates.iterator();
            while (it.hasNext()) {
                // Each element must be an ItemFilter; any other element type fails with
                // ClassCastException.
                if (!((ItemFilter) it.next()).test(obj)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }
}
