package unnamed;

/**
 * String concatenation helpers.
 */
public final class HashUtils {

   private HashUtils() {
   }

   /**
    * Stores a boolean setting (as its text).
    */
   public static void putBoolean(EncryptedSettings settings, String key, boolean value) {
      settings.putBoolean(key, value);
   }

   public static void setBoolean(EncryptedSettings settings, String key, boolean value) {
      settings.putBoolean(key, value);
   }

   public static void putFlag(EncryptedSettings settings, String key, boolean value) {
      settings.putBoolean(key, value);
   }

   /**
    * Throws NullPointerException when any of the three values is null.
    */
   public static void requireAllNonNull(Object first, Object second, Object third) {
      first.getClass();
      second.getClass();
      third.getClass();
   }

   public static String concat(String first, String second) {
      return first + second;
   }

   public static String concat(String first, Object second, String third) {
      return first + second + third;
   }
}
