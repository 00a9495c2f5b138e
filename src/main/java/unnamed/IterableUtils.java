package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Removing from a mutable collection: the Kotlin library's removeAll, under the name the callers use.
 */
public final class IterableUtils {

    private IterableUtils() {
    }

    public static boolean removeAllMatching(Iterable iterable, Function1 predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }
}
