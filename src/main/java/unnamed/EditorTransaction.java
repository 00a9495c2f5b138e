/*
 * Wraps a list of editor commands as a value object that rejects an empty list: its constructor
 * picks a localized error message and fails. Equality and hash code depend only on the command
 * list, and toString prints it.
 */
package unnamed;

import java.util.ArrayList;

public final class EditorTransaction {
    public final ArrayList commands;

    public EditorTransaction(ArrayList commands) {
        super();
        this.commands = commands;
        // For an empty list the message comes from the entry for the current language code, where
        // variant 0 picks one text and any other variant the alternative, falling back to the
        // default text when there is no entry or the pick is null.
        if (commands.isEmpty()) {
            ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
            String a2;
            if (messages != null) {
                switch (messages.variant) {
                    case 0:
                        a2 = ErrorMessages.EMPTY_TRANSACTION_MESSAGE;
                        break;
                    default:
                        a2 = ErrorMessages.EMPTY_TRANSACTION_MESSAGE_ALT;
                        break;
                }
                if (a2 == null) {
                    a2 = ErrorMessages.EMPTY_TRANSACTION_MESSAGE;
                }
            } else {
                a2 = ErrorMessages.EMPTY_TRANSACTION_MESSAGE;
            }
            Validation.fail(a2);
            // If Validation.fail returns, throw null raises a NullPointerException, so the
            // constructor never completes normally for an empty list.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditorTransaction)) {
            return false;
        }
        EditorTransaction that = (EditorTransaction) other;
        if (!this.commands.equals(that.commands)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.commands.hashCode();
    }

    @Override
    public final String toString() {
        return "EditorEditTransaction(commands=" + this.commands + ")";
    }
}
