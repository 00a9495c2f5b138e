package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

/** String helpers of the screens, handed on to the Kotlin text functions. */
public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The error flag of an input field: true when the input is blank. */
    public static Boolean trimValue(String text) {
        return Boolean.valueOf(StringsKt.isBlank(text));
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }

    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** split with the default ignoreCase (false) and limit (0). */
    public static List<String> split(CharSequence text, String[] delimiters, int defaults) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
