package unnamed;

import kotlin.text.StringsKt;

/** Zero padding of digit strings, handed on to the Kotlin text functions. */
public final class StringPadding {
    private StringPadding() {
    }

    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }
}
