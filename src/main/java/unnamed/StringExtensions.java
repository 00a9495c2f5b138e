package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string trimming, as the onboarding restore calls it. */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
