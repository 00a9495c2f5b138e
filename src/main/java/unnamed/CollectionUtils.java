package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** All elements but the first count. */
    public static List drop(Iterable elements, int count) {
        return CollectionsKt.drop(elements, count);
    }

    /** The first count elements. */
    public static List take(Iterable elements, int count) {
        return CollectionsKt.take(elements, count);
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return CollectionsKt.toMutableSet(elements);
    }

    public static boolean contains(Iterable elements, Object element) {
        return CollectionsKt.contains(elements, element);
    }

    /** The size of a collection, or defaultSize for any other iterable. */
    public static int sizeOrDefault(Iterable elements, int defaultSize) {
        return elements instanceof Collection ? ((Collection) elements).size() : defaultSize;
    }

    /** The elements in lists of size elements each; the last list may be shorter. */
    public static ArrayList chunked(Iterable elements, int size) {
        return new ArrayList(CollectionsKt.chunked(elements, size));
    }

    /** The elements of first followed by those of second. */
    public static ArrayList concat(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    public static ArrayList plus(Collection elements, Iterable more) {
        return new ArrayList(CollectionsKt.plus(elements, more));
    }

    public static ArrayList plus(Collection elements, Object element) {
        return new ArrayList(CollectionsKt.plus(elements, element));
    }

    /** The set with element added. */
    public static Set plusElement(Set elements, Object element) {
        return SetsKt.plus(elements, element);
    }

    /** Pairs of the elements at the same position, as long as the shorter list. */
    public static List zip(Iterable first, Iterable second) {
        return CollectionsKt.zip(first, second);
    }

    public static Sequence asSequence(Iterable elements) {
        return CollectionsKt.asSequence(elements);
    }

    /**
     * Joins the elements as text. In mask, bit 1 leaves the separator at ", ", bit 2 the prefix at
     * "", bit 4 the postfix at "" and bit 32 the elements as their own text.
     */
    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, final Transformer transform, int mask) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        Function1 format = null;
        if ((mask & 32) == 0 && transform != null) {
            format = new Function1() {
                @Override
                public Object invoke(Object element) {
                    return transform.transform(element);
                }
            };
        }
        return CollectionsKt.joinToString(elements, separator, prefix, postfix, -1, "...", format);
    }

    /** The elements in the order of comparator; equal elements keep their order. */
    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionsKt.sortedWith(elements, comparator);
    }
}
