package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/** List helpers of the Kotlin standard library, as the app calls them. */
public final class ListHelpers {
    private ListHelpers() {
    }

    /** Adds every element of elements to collection; true when collection changed. */
    public static boolean addAll(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** A read-only list of the elements, in order. */
    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** A list view of the array. */
    public static List asList(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    /** The only element, or null when the list is empty or has more than one. */
    public static Object singleOrNull(List list) {
        return CollectionsKt.singleOrNull(list);
    }

    /** A new list holding the elements. */
    public static List copyOf(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static List toMutableList(Collection elements) {
        return CollectionsKt.toMutableList(elements);
    }

    /** The elements without repeats, in first-seen order. */
    public static List distinct(Iterable elements) {
        return CollectionsKt.distinct(elements);
    }

    /** Removes every element the predicate accepts; true when any was removed. */
    public static boolean removeMatching(Iterable elements, Transformer predicate) {
        return CollectionsKt.removeAll(elements, predicate);
    }

    /** Removes every element the predicate accepts; true when any was removed. */
    public static boolean removeWhere(List list, Transformer predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    /** Replaces the contents of list with those of elements. */
    public static void replaceAll(java.util.ArrayList list, java.util.ArrayList elements) {
        list.clear();
        list.addAll(elements);
    }
}
