package unnamed;

import java.util.Map;

/**
 * Texts the feedback and session code reads, and the string table's language sets by language
 * code (see ErrorMessages).
 */
public final class AppText {
    public static final Map<String, LoginStrings> localeTables = ErrorMessages.byLanguage;

    private AppText() {
    }

    public static String cancelledMessage() {
        return ErrorMessages.cancelledMessage;
    }

    public static String sessionUnavailableMessage() {
        return ErrorMessages.sessionUnavailableMessage;
    }
}
