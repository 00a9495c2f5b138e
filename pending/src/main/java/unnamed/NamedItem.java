/*
 * Items that expose a name, with a static lookup. findByName returns null for empty text or an
 * empty collection, otherwise the first element a FieldNamePredicate built from the name accepts,
 * or null when none does.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;

public interface NamedItem {

    int ZERO = initZero();
    static int initZero() {
        return 0;
    }
    boolean INITIALIZED = initialize();
    static boolean initialize() {
        Comparator.comparing(new FunctionReference3(7), String.CASE_INSENSITIVE_ORDER);
        return true;
    }

    String getName();

    static NamedItem findByName(String str, Collection collection) {
        if (Lengths.isEmptyText(str) || Lengths.isEmptyCollection(collection)) {
            return null;
        }
        return (NamedItem) Lengths.streamOf(collection).filter(new FieldNamePredicate(str, 1)).findFirst().orElse(null);
    }
}
