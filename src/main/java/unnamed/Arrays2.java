package unnamed;

import java.util.Set;

/** The standard library's array helpers under the name the tree calls them by. */
public class Arrays2 {
    public static Set toSet(Object[] elements) {
        return kotlin.collections.ArraysKt.toSet(elements);
    }
}
