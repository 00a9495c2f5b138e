package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Fails for a late-initialized property named name that was read before it was set. */
public final class StringCheck {
    private StringCheck() {
    }

    public static void verify(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
