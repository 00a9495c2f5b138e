package unnamed;

import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/**
 * Array helpers of the Kotlin standard library under the names the app calls them by.
 */
public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    /** The elements as a read-only set, in their order. */
    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** The elements as a set, in their order. */
    public static Set toSet(Object[] elements) {
        return ArraysKt.toSet(elements);
    }

    /** The elements as a list. */
    public static List toList(Object[] elements) {
        return ArraysKt.toList(elements);
    }
}
