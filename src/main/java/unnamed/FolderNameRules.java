package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The checks the name of a new folder goes through, in this order: it is not empty, no entry of
 * the folder it goes into has the same name, and it holds none of the characters file systems
 * refuse. The answer is a pair: TRUE with the reason when the name is refused, FALSE with an
 * empty text when it may be used.
 */
public final class FolderNameRules {
    private FolderNameRules() {
    }

    public static kotlin.Pair check(String name, List entries) {
        if (name.length() == 0) {
            ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            String message;
            if (messages == null || (message = messages.emptyNameError()) == null) {
                message = ErrorMessages.EMPTY_NAME_ERROR;
            }
            return new kotlin.Pair(Boolean.TRUE, message);
        }
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            if (Equality.nullSafeEquals(((FileSimpleInfo) iterator.next()).name, name)) {
                MessageTemplate template = LocalizedStrings.resolveVariant20();
                return new kotlin.Pair(Boolean.TRUE, TextFormatter.format(new String[]{name}, template.text));
            }
        }
        if (Pattern.compile("[\\\\/:*?\"<>|]").matcher(name).find()) {
            ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            String message;
            if (messages == null || (message = messages.invalidNameError()) == null) {
                message = ErrorMessages.INVALID_NAME_ERROR;
            }
            return new kotlin.Pair(Boolean.TRUE, message);
        }
        return new kotlin.Pair(Boolean.FALSE, "");
    }
}
