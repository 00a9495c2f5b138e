package unnamed;

import java.util.List;

/**
 * The standard library's empty list (kotlin.collections.emptyList) under the names the compiled
 * code reads it by.
 */
public final class EmptyLists {
    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();
    public static final List INSTANCE = EMPTY;
    public static final List c = EMPTY;

    private EmptyLists() {
    }
}
