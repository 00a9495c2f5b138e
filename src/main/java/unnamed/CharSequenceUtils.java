package unnamed;

/**
 * Text limits of notification fields.
 */
public final class CharSequenceUtils {
   /** The longest text a notification field keeps. */
   public static final int MAX_LENGTH = 5 * 1024;

   private CharSequenceUtils() {
   }

   /** The text cut to its first MAX_LENGTH characters; null stays null. */
   public static CharSequence limitLength(CharSequence text) {
      if (text == null || text.length() <= MAX_LENGTH) {
         return text;
      }
      return text.subSequence(0, MAX_LENGTH);
   }
}
