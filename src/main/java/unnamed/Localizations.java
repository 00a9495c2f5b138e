package unnamed;

import java.util.Map;

/**
 * Another name for the language sets of the string table in ErrorMessages.
 */
public final class Localizations {
    public static final Map<String, LoginStrings> BY_LOCALE = ErrorMessages.byLanguage;
    public static final LoginStrings DEFAULT = ErrorMessages.ENGLISH;

    private Localizations() {
    }
}
