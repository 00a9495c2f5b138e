/*
 * An IllegalArgumentException whose message is chosen at construction from the current language
 * code.
 */
package unnamed;

public final class DefaultIllegalArgumentException extends IllegalArgumentException {
   public DefaultIllegalArgumentException() {
      super(resolveMessage());
   }

   // Localized message for the current language, else the built-in default.
   private static String resolveMessage() {
      ErrorMessages messages = LocalizedStrings.entries.get(AppUtil.getLanguageCode());
      String message;
      // The assignment runs only when messages is non-null, so a missing language entry never
      // calls illegalArgumentMessage.
      if (messages == null || (message = messages.illegalArgumentMessage()) == null) {
         message = ErrorMessages.ILLEGAL_ARGUMENT_MESSAGE;
      }

      return message;
   }
}
