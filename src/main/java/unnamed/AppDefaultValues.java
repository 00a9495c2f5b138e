package unnamed;

import java.util.Map;

/**
 * Another name for the language sets of the string table in ErrorMessages.
 */
public final class AppDefaultValues {
    public static final Map<String, LoginStrings> messagesByLanguage = ErrorMessages.byLanguage;

    private AppDefaultValues() {
    }
}
