package unnamed;

import kotlin.text.StringsKt;

/** String and byte helpers, handed on to the Kotlin text functions (UTF-8). */
public final class StringLengths {
    private StringLengths() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean equalsText(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** Whether the path starts with the prefix followed by the given text. */
    public static Boolean matchesPrefix(String path, String prefix, String rest) {
        return Boolean.valueOf(StringsKt.startsWith(path, prefix + rest, false));
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static String replace(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Integer toIntOrNull(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Integer parseInt(int radix, String text) {
        return StringsKt.toIntOrNull(text, radix);
    }

    public static Long toLongOrNull(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static Long parseLong(int radix, String text) {
        return StringsKt.toLongOrNull(text, radix);
    }

    public static byte[] toBytes(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static byte[] toByteArray(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static byte[] M(String text) {
        return StringsKt.encodeToByteArray(text);
    }

    public static String bytesToString(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    /** Lenient decode: malformed input becomes U+FFFD. */
    public static String J(byte[] bytes) {
        return StringsKt.decodeToString(bytes);
    }

    /** Strict decode of the whole array: malformed input throws. */
    public static String L(int startIndex, int endIndex, int defaults, byte[] bytes) {
        return StringsKt.decodeToString(bytes, 0, bytes.length, true);
    }

    /** Lenient decode of the whole array. */
    public static String appendBytes(int startIndex, int endIndex, int defaults, byte[] bytes) {
        return StringsKt.decodeToString(bytes, 0, bytes.length, false);
    }
}
