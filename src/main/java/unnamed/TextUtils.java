package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** String helpers, handed on to the Kotlin text functions. */
public final class TextUtils {
    private TextUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimWhitespace(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimText(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String trimEnd(String text, char... chars) {
        return StringsKt.trimEnd(text, chars);
    }

    public static boolean contains(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(CharSequence text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean endsWith(char c, CharSequence text) {
        return StringsKt.endsWith(text, c, false);
    }

    public static boolean matchesPrefix(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** indexOf from the start, case-sensitive (the defaults). */
    public static int indexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.indexOf(text, c, 0, false);
    }

    /** indexOf from the start, case-sensitive (the defaults). */
    public static int indexOfText(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, other, 0, false);
    }

    /** lastIndexOf from the end, case-sensitive (the defaults). */
    public static int lastIndexOf(int defaults, CharSequence text, String other) {
        return StringsKt.lastIndexOf(text, other, StringsKt.getLastIndex(text), false);
    }

    public static char first(CharSequence text) {
        return StringsKt.first(text);
    }

    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    /** The text after its first n characters. */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** The text after its first n characters (a port after its ':'). */
    public static String take(int n, String text) {
        return StringsKt.drop(text, n);
    }

    /** At most the first n characters. */
    public static String truncate(int n, String text) {
        return StringsKt.take(text, n);
    }

    public static String padLeft(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    public static String padStart(int length, String text) {
        return StringsKt.padStart(text, length, '0');
    }

    /** Backslashes become the given separator character. */
    public static String replaceChar(String text, char newChar, char oldChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** A trailing suffix (a host name's final '.') is dropped. */
    public static String replaceAll(String suffix, String text) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static String substringBefore(char delimiter, String text) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(char delimiter, String text) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    /** The last path segment: what follows the last separator. */
    public static String fileNameOf(String path, String separator) {
        return StringsKt.substringAfterLast(path, separator, path);
    }

    /** split with the default ignoreCase (false) and limit (0). */
    public static List<String> split(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitByChars(CharSequence text, char[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static List<String> splitByStrings(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
