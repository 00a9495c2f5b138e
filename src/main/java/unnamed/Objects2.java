package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null-safe equality and the late-init check as the compiled Kotlin code calls them.
 */
public final class Objects2 {
    private Objects2() {
    }

    public static boolean nullSafeEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void throwLateinitError(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
