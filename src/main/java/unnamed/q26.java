package unnamed;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and ordering checks as the compiled Kotlin code calls them.
 */
public final class q26 {
    private q26() {
    }

    public static boolean q(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static int x(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
