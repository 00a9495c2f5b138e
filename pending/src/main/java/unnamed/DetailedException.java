/*
 * Builds an ApplicationException that carries an optional cause and whose message is the given
 * message, followed on a new line by the details when they are not blank.
 */
package unnamed;

public final class DetailedException extends ApplicationException {
   public DetailedException(String message, String details, Exception cause, int defaultsMask) {
      // Bits 4 and 8 of defaultsMask replace the passed details and the passed cause with null.
      if ((defaultsMask & 4) != 0) {
         details = null;
      }

      if ((defaultsMask & 8) != 0) {
         cause = null;
      }

      super(buildMessage(message, details), cause);
   }

   // Appends the details on a new line unless they are blank.
   private static String buildMessage(String message, String details) {
      message.getClass();
      boolean blank;
      if (details != null && !StringUtil.isBlank((CharSequence)details)) {
         blank = false;
      } else {
         blank = true;
      }

      String suffix;
      if (blank) {
         suffix = "";
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("\n");
         builder.append(details);
         suffix = builder.toString();
      }

      // Example: message "Failed" with details "disk full" yields "Failed\ndisk full", while null
      // or blank details yield just "Failed".
      return message + suffix;
   }
}
