package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Collection helpers of kotlin.collections.CollectionsKt under a short name. */
public final class t91 {
    private t91() {
    }

    /** Adds every element of elements to collection (addAll). */
    public static boolean r0(Collection collection, Iterable elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** Removes the elements of list that predicate accepts (removeAll). */
    public static boolean v0(List list, Function1 predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }
}
