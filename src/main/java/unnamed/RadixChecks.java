package unnamed;

import kotlin.text.CharsKt;

/** The radix check of the Kotlin text functions. */
public final class RadixChecks {
    private RadixChecks() {
    }

    public static int checkRadix(int radix) {
        return CharsKt.checkRadix(radix);
    }
}
