package unnamed;

import kotlin.text.StringsKt;

/** String checks, handed on to the Kotlin text functions. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
