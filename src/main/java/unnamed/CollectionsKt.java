package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Collection helpers under the names the code calls them by, handed on to the Kotlin collection
 * functions.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static boolean contains(Iterable elements, Object element) {
        return kotlin.collections.CollectionsKt.contains(elements, element);
    }

    public static List distinct(Iterable elements) {
        return kotlin.collections.CollectionsKt.distinct(elements);
    }

    public static List drop(Iterable elements, int count) {
        return kotlin.collections.CollectionsKt.drop(elements, count);
    }

    public static List D0(Iterable elements, int count) {
        return kotlin.collections.CollectionsKt.drop(elements, count);
    }

    public static Object first(Iterable elements) {
        return kotlin.collections.CollectionsKt.first(elements);
    }

    public static Object G0(Iterable elements) {
        return kotlin.collections.CollectionsKt.first(elements);
    }

    public static Object F0(Iterable elements) {
        return kotlin.collections.CollectionsKt.first(elements);
    }

    public static Object O0(List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static Object firstOrNull(Iterable elements) {
        return kotlin.collections.CollectionsKt.firstOrNull(elements);
    }

    public static Object H0(Iterable elements) {
        return kotlin.collections.CollectionsKt.firstOrNull(elements);
    }

    public static Object I0(Iterable elements) {
        return kotlin.collections.CollectionsKt.firstOrNull(elements);
    }

    /** The only element, or null when there is none or more than one. */
    public static Object elementOrNull(Iterable elements) {
        return kotlin.collections.CollectionsKt.singleOrNull(elements);
    }

    public static Object single(Iterable elements) {
        return kotlin.collections.CollectionsKt.single(elements);
    }

    public static Object last(List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    public static Object lastOrNull(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static Object P0(List list) {
        return kotlin.collections.CollectionsKt.lastOrNull(list);
    }

    public static List takeLast(List list, int count) {
        return kotlin.collections.CollectionsKt.takeLast(list, count);
    }

    public static List plus(Collection elements, Iterable more) {
        return kotlin.collections.CollectionsKt.plus(elements, more);
    }

    /** A new list of the elements of first followed by those of second. */
    public static ArrayList W0(Collection first, Iterable second) {
        return new ArrayList(kotlin.collections.CollectionsKt.plus(first, second));
    }

    /** A new list of the elements followed by element. */
    public static ArrayList X0(Collection elements, Object element) {
        return new ArrayList(kotlin.collections.CollectionsKt.plus(elements, element));
    }

    public static Set union(Iterable first, Iterable second) {
        return kotlin.collections.CollectionsKt.union(first, second);
    }

    /** The distinct elements of first that second also holds, in the order of first. */
    public static Set K0(Iterable first, Iterable second) {
        return kotlin.collections.CollectionsKt.intersect(first, second);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(elements, comparator);
    }

    public static List e1(Iterable elements, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(elements, comparator);
    }

    public static long sumOfLong(Iterable values) {
        return kotlin.collections.CollectionsKt.sumOfLong(values);
    }

    public static List toList(Iterable elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }

    public static List m1(Iterable elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }

    public static ArrayList toMutableList(Collection elements) {
        return new ArrayList(kotlin.collections.CollectionsKt.toMutableList(elements));
    }

    /** A new mutable copy of the list. */
    public static ArrayList n1(Collection elements) {
        return new ArrayList(elements);
    }

    public static Set toSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static Set q1(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static boolean B0(Iterable elements, Object element) {
        return kotlin.collections.CollectionsKt.contains(elements, element);
    }

    public static String N0(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Transformer transform, int mask) {
        return joinToString(elements, separator, prefix, postfix, transform, mask);
    }

    public static Object Q0(Iterable elements) {
        return kotlin.collections.CollectionsKt.maxOrNull((Iterable<Comparable>) elements);
    }

    public static Object R0(Iterable elements) {
        return kotlin.collections.CollectionsKt.minOrNull((Iterable<Comparable>) elements);
    }

    public static Object c1(List list) {
        return kotlin.collections.CollectionsKt.singleOrNull(list);
    }

    public static List g1(Iterable elements, int n) {
        return kotlin.collections.CollectionsKt.take(elements, n);
    }

    public static byte[] i1(Collection bytes) {
        return kotlin.collections.CollectionsKt.toByteArray(bytes);
    }

    public static Object J0(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Transformer transform, int mask) {
        return CollectionUtils.joinToString(elements, separator, prefix, postfix, transform, mask);
    }
}
