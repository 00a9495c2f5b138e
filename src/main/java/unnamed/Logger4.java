package unnamed;

/**
 * Failures raised with a message: a broken state or a bad argument.
 */
public final class Logger4 {

   private Logger4() {
   }

   /** A failed requirement: the message as an IllegalArgumentException, as require reports it. */
   public static void require(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void illegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void illegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void invalidArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   /** A failed requirement on an argument. */
   public static void fail(String message) {
      throw new IllegalArgumentException(message);
   }

   /** A failed requirement whose message is the given value's text. */
   public static void failWithErrors(Object message) {
      throw new IllegalArgumentException(String.valueOf(message));
   }

   /** A broken state, as the standard library's error() raises it. */
   public static void error(String message) {
      throw new IllegalStateException(message);
   }

   /** The same as error, under the name the private cache file checks call. */
   public static void warn(String message) {
      throw new IllegalStateException(message);
   }

   /** A message written to the log, where nothing is thrown. */
   public static void log(String message) {
      android.util.Log.w("Logger4", message);
   }
}
