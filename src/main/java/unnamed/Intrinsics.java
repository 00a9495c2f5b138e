package unnamed;

/**
 * Kotlin's equality intrinsic under the short name the compiled records call; hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class Intrinsics {
    private Intrinsics() {
    }

    public static boolean q(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
