package unnamed;

/**
 * Device ids as loadSettings makes them: 48 encrypted bytes in Base64, 64 characters, with '+'
 * written as 'Y' and '/' as 'L', so only letters and digits remain.
 */
public final class DeviceIds {

   private DeviceIds() {
   }

   /**
    * The id itself when text has that form, else null (also for null text).
    */
   public static String parseOrNull(String text) {
      if (text == null || text.length() != 64) {
         return null;
      }

      for (int i = 0; i < text.length(); i++) {
         char c = text.charAt(i);
         if (!(c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9')) {
            return null;
         }
      }

      return text;
   }
}
