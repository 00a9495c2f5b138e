package unnamed;

import kotlin.text.StringsKt;

/**
 * Text helpers of the Kotlin standard library under the name the sync task store calls them by.
 */
public final class TextOps {

    private TextOps() {
    }

    /** The text with every oldChar replaced by newChar. */
    public static String replace(String text, char newChar, char oldChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** The last index of other in text, searched from the end, case-sensitive (the defaults). */
    public static int lastIndexOf(int defaults, String text, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }
}
