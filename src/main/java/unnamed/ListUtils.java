package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;

/**
 * Collection helpers as the compiled Kotlin code calls them.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** The element at index, or null outside the list. */
    public static Object J0(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** A new list: the elements of first followed by those of second. */
    public static List plus(Collection first, Iterable second) {
        return CollectionsKt.plus(first, second);
    }

    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static List reversed(Iterable items) {
        return CollectionsKt.reversed(items);
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object single(List items) {
        return CollectionsKt.single(items);
    }

    public static java.util.Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    /** The size of a collection, or fallback for any other iterable. */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static int collectionSizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }

    public static void throwCountOverflow() {
        CollectionsKt.throwCountOverflow();
    }

    /** The extensions of the filter with the given id as the list holds it now (its last entry with that id); none when it is gone. */
    public static List findLastEntryOfType(List filters, long id) {
        for (int i = filters.size() - 1; i >= 0; i--) {
            FileFilter filter = (FileFilter) filters.get(i);
            if (filter.id == id) {
                return filter.extensions;
            }
        }
        return CollectionsKt.emptyList();
    }

    /** A new list builder (the library's buildList builder). */
    public static ListBuilder createBuilder() {
        return (ListBuilder) CollectionsKt.createListBuilder();
    }

    /** The list a builder made; it can no longer be changed. */
    public static List build(ListBuilder builder) {
        return CollectionsKt.build(builder);
    }
}
