package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/** Collection helpers; the same as CollectionUtils, which does the work. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static Object first(List list) {
        return CollectionUtils.first(list);
    }

    public static Object firstOrNull(List list) {
        return CollectionUtils.firstOrNull(list);
    }

    public static List take(Iterable elements, int count) {
        return CollectionUtils.take(elements, count);
    }

    public static List toList(Iterable elements) {
        return CollectionUtils.toList(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionUtils.toSet(elements);
    }

    public static Set toMutableSet(Iterable elements) {
        return CollectionUtils.toMutableSet(elements);
    }

    public static ArrayList plus(Collection elements, Iterable more) {
        return CollectionUtils.plus(elements, more);
    }

    public static ArrayList plus(Collection elements, Object element) {
        return CollectionUtils.plus(elements, element);
    }

    public static List sortedWith(Iterable elements, Comparator comparator) {
        return CollectionUtils.sortedWith(elements, comparator);
    }

    public static String joinToString(Iterable elements, CharSequence separator, CharSequence prefix, CharSequence postfix, Transformer transform, int mask) {
        return CollectionUtils.joinToString(elements, separator, prefix, postfix, transform, mask);
    }
}
