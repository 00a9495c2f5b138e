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

    /** The text without its leading and trailing whitespace (kotlin.text trim). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The text without prefix at its start, if it starts with it (kotlin.text removePrefix). */
    public static String prepend(String prefix, String text) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** The text without suffix at its end, if it ends with it (kotlin.text removeSuffix). */
    public static String append(String suffix, String text) {
        return StringsKt.removeSuffix(text, suffix);
    }

    /** The text before the first delimiter, or all of it when there is none (kotlin.text substringBefore). */
    public static String removeZoneId(char delimiter, String text) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    /** Whether text is empty or only whitespace (kotlin.text isBlank). */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
