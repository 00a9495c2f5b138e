package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers as the compiled Kotlin code calls them.
 */
public final class Collections2 {
    /** The shared empty read-only list. */
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();

    /** The same shared empty read-only list, under the name some stores read it by. */
    public static final List EMPTY_OBJECTS = EMPTY_LIST;

    /** The same shared empty read-only list, under the name the sync directory scan reads. */
    public static final List EMPTY = EMPTY_LIST;

    private Collections2() {
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    public static List toList(Collection items) {
        return new ArrayList(items);
    }

    public static Set toSet(Collection items) {
        return new LinkedHashSet(items);
    }

    public static List snapshot(Collection items) {
        return new ArrayList(items);
    }
}
