package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Equality and null checks as the compiled Kotlin code calls them; throwUnsupported is the
 * mutator of a read-only collection.
 */
public class ObjectChecks {
    ObjectChecks() {
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
