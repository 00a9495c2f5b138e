package unnamed;

/**
 * The local time as log lines show it.
 */
public final class TimeFormat {

   private TimeFormat() {
   }

   public static String now() {
      return LogClock.timestamp();
   }
}
