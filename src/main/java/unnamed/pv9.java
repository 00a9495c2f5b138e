package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** String helpers of the Kotlin runtime under a short name. */
public final class pv9 {
    private pv9() {
    }

    /** text followed by the string form of value (Kotlin's String + Any?). */
    public static String s(String text, Object value) {
        return Intrinsics.stringPlus(text, value);
    }
}
