package unnamed;

import java.util.Map;

/**
 * Another name for the language sets of the string table in ErrorMessages.
 */
public final class LocaleRegistry {
    public static final Map<String, LoginStrings> stringsByLocale = ErrorMessages.byLanguage;

    private LocaleRegistry() {
    }
}
