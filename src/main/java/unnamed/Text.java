package unnamed;

import kotlin.text.StringsKt;

/**
 * kotlin.text helpers under the names the compiled code calls them by; each hands on to the
 * library.
 */
public final class Text {
    private Text() {
    }

    /** The text without the given characters at its end (kotlin.text trimEnd). */
    public static String replace(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }
}
