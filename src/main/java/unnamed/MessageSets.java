package unnamed;

import java.util.Map;

/**
 * The string table's language sets by language code, under another name (see ErrorMessages).
 */
public final class MessageSets {
    public static final Map<String, LoginStrings> byLocale = ErrorMessages.byLanguage;

    private MessageSets() {
    }
}
