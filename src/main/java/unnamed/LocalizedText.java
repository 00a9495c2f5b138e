package unnamed;

import java.util.Map;

/**
 * Another name for the language sets of the string table in ErrorMessages.
 */
public final class LocalizedText {
    public static final Map<String, LoginStrings> byLanguage = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> byLocale = ErrorMessages.byLanguage;

    private LocalizedText() {
    }

    public static String transferFailedText() {
        return ErrorMessages.transferFailedText();
    }

    public static String mcpActionFailedText() {
        return ErrorMessages.mcpActionFailedText();
    }
}
