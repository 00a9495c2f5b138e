/*
 * Builds a failed kotlin Result holding an IllegalStateException whose message is picked by the
 * current language, and as an input validator accepts no text.
 */
package unnamed;

import kotlin.Result.Failure;

public class ErrorResultFactory implements InputValidator, ResultSource {
    public boolean accepts(CharSequence charSequence) {
        return false;
    }

    @Override
    public Object createResult() {
        ErrorMessages messages = (ErrorMessages) LocalizedStrings.entries.get(AppUtil.getLanguageCode());
        String message;
        if (messages != null) {
            // Only the entry's kind is read: 0 selects the static defaultError, any other kind
            // alternateError; a missing entry or a null choice falls back to defaultError.
            switch (messages.kind) {
                case 0:
                    message = ErrorMessages.defaultError;
                    break;
                default:
                    message = ErrorMessages.alternateError;
                    break;
            }
            if (message == null) {
                LocalizedStrings.fallback.getClass();
                message = ErrorMessages.defaultError;
            }
        } else {
            LocalizedStrings.fallback.getClass();
            message = ErrorMessages.defaultError;
        }
        IllegalStateException exception = new IllegalStateException(message);
        return new Failure(exception);
    }

    @Override
    public String getText() {
        return "";
    }
}
