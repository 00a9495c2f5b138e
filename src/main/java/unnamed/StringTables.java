package unnamed;

import java.util.Map;

/**
 * Another name for the language sets of the string table in ErrorMessages.
 */
public final class StringTables {
    public static final Map<String, LoginStrings> BY_LANGUAGE = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> BY_LOCALE = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> byLanguage = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> byLocale = ErrorMessages.byLanguage;
    public static final LoginStrings fallback = ErrorMessages.ENGLISH;

    private StringTables() {
    }

    public static String actionLabel() {
        return ErrorMessages.actionLabel();
    }

    public static String failedMessage() {
        return ErrorMessages.failedMessage();
    }

    public static String rejectedMessage() {
        return ErrorMessages.rejectedMessage();
    }
}
