package unnamed;

import kotlin.text.StringsKt;

/** String functions, handed on to the Kotlin text functions. */
public final class StringFunctions {
    private StringFunctions() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }
}
