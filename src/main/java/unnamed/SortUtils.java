package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Sorting of mutable lists in place. */
public final class SortUtils {
    private SortUtils() {
    }

    /** Sorts a list of comparable values into their natural order. */
    public static void sort(List list) {
        CollectionsKt.sort(list);
    }
}
