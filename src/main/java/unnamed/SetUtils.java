package unnamed;

import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/** Set helpers of the compiled Kotlin code; they hand on to the Kotlin standard library. */
public final class SetUtils {
    private SetUtils() {
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static Set setOf(Object element) {
        return SetsKt.setOf(element);
    }
}
