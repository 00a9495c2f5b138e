package unnamed;

import kotlin.text.StringsKt;

/** String helpers under the names the code calls them by, handed on to the Kotlin text functions. */
public final class StringOps {
    private StringOps() {
    }

    public static boolean sameNameIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean equalsIgnoreCase(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** The first index of c in text from startIndex, case-sensitive; -1 when absent. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** The first n characters of text. */
    public static String take(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static Integer Z(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static byte[] toBytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** text is no number: a NumberFormatException, as the Kotlin parsers report it. */
    public static void failNumber(String text) {
        throw new NumberFormatException("Invalid number format: '" + text + "'");
    }

    public static byte[] toUtf8Bytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    /** The text with every oldChar replaced by newChar. */
    public static String replaceChar(String text, char newChar, char oldChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** The last index of other in text, searched from the end, case-sensitive (the defaults). */
    public static int lastIndexOf(int defaults, String text, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    /** The part after the last delimiter; the whole text when there is none. */
    public static String substringAfterLast(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** The bytes read as UTF-8 text. */
    public static String decodeString(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static String toUtf8String(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** The text with every oldValue replaced by newValue (a negative hash's '-' becomes 'n'). */
    public static String hashSuffix(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** The text as an int in the given radix, or null when it is not one. */
    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    /** The text split at each of the delimiters; the mask 6 of the callers keeps the defaults (case kept, no limit). */
    public static java.util.List split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
