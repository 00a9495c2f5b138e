package unnamed;

import java.util.Map;

/**
 * The string table's language sets by language code, under another name (see ErrorMessages).
 */
public final class MessageTables {
    public static final Map<String, LoginStrings> byLanguage = ErrorMessages.byLanguage;
    public static final Map<String, LoginStrings> byKey = ErrorMessages.byLanguage;

    private MessageTables() {
    }
}
