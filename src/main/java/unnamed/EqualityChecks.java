package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality as the record classes call it.
 */
public final class EqualityChecks {
    private EqualityChecks() {
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
