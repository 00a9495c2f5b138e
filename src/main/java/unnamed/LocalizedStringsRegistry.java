package unnamed;

import java.util.Map;

/**
 * Another name for the language sets of the string table in ErrorMessages.
 */
public final class LocalizedStringsRegistry {
    public static final Map<String, LoginStrings> BY_LOCALE = ErrorMessages.byLanguage;

    private LocalizedStringsRegistry() {
    }
}
