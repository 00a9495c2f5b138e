package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

/**
 * Texts of the string table that the sync schedule and server sections read, the language sets
 * by language code, and the library's text functions under this name.
 */
public final class Texts {
    public static final Map<String, LoginStrings> byLanguage = ErrorMessages.byLanguage;

    private Texts() {
    }

    public static String noWeekdaysSelected() {
        return ErrorMessages.noWeekdaysSelected;
    }

    public static String weeklyPrefix() {
        return ErrorMessages.weeklyPrefix;
    }

    public static String dailyPrefix() {
        return ErrorMessages.dailyPrefix;
    }

    public static String serverSectionTitle() {
        return ErrorMessages.serverSectionTitle;
    }

    public static String enableScheduleLabel() {
        return ErrorMessages.enableScheduleLabel;
    }

    // The library's text functions under this name

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimmed(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }

    public static boolean endsWith(CharSequence text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * split(text, delimiters) with the defaults (case kept, no limit); the mask marks them as
     * defaults.
     */
    public static List split(CharSequence text, char[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
