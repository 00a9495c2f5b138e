package unnamed;

/**
 * The local time as log lines show it.
 */
public final class TimeStamps {

   private TimeStamps() {
   }

   public static String now() {
      return LogClock.timestamp();
   }
}
