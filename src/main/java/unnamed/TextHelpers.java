package unnamed;

import kotlin.text.StringsKt;

/** String helpers, handed on to the Kotlin text functions. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimTrailingChar(String text, char c) {
        return StringsKt.trimEnd(text, new char[]{c});
    }

    public static String substringAfterLast(char delimiter, String text, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /** At most the first n characters. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static void appendLongBetween(StringBuilder sb, String label, long value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }

    public static void appendText(StringBuilder sb, String label, String value, String nextLabel) {
        sb.append(label);
        sb.append(value);
        sb.append(nextLabel);
    }

    /**
     * Throws NullPointerException when any of the five values is null.
     */
    public static void requireStrings(String first, String second, String third, String fourth, String fifth) {
        first.getClass();
        second.getClass();
        third.getClass();
        fourth.getClass();
        fifth.getClass();
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
