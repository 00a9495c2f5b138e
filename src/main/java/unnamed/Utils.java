package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality as the compiled Kotlin code calls it.
 */
public final class Utils {
    private Utils() {
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
