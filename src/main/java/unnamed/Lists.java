package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * List builders as the compiled Kotlin code calls them (listOf).
 */
public final class Lists {
    private Lists() {
    }

    /** A read-only list of the one element. */
    public static List of(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A read-only list of the elements, in order. */
    public static List ofArray(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The element at index, or null when the list has no such index. */
    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    /** A new mutable list of the elements, in order. */
    public static java.util.ArrayList arrayListOf(Object[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** A new list builder (kotlin.collections.buildList's builder). */
    public static List newBuilder() {
        return CollectionsKt.createListBuilder();
    }

    /** The read-only list the builder holds. */
    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }
}
