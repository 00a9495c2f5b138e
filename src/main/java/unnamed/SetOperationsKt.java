package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Set helpers, handed on to the Kotlin set functions. */
public final class SetOperationsKt {
    private SetOperationsKt() {
    }

    public static Set setOf(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    /** The set with element added. */
    public static Set plusElement(Set elements, Object element) {
        return SetsKt.plus(elements, element);
    }

    /** The set without element. */
    public static Set minusElement(Set elements, Object element) {
        return SetsKt.minus(elements, element);
    }

    public static Set plus(Set elements, Iterable more) {
        return SetsKt.plus(elements, more);
    }

    public static Set minus(Set elements, Iterable other) {
        return SetsKt.minus(elements, other);
    }
}
