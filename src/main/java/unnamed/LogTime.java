package unnamed;

/**
 * The local time as log lines show it.
 */
public final class LogTime {

   private LogTime() {
   }

   public static String now() {
      return LogClock.timestamp();
   }
}
