package unnamed;

/**
 * The time and thread label of a log line.
 */
public final class Clock {

   private Clock() {
   }

   public static String now() {
      return LogClock.timestamp();
   }

   public static String timestamp() {
      return LogClock.timestamp();
   }

   public static String threadLabel() {
      return Thread.currentThread().getName();
   }

   /** The changed flags a restarted composable group passes on (the runtime's computation). */
   public static int updateFlags(int flags) {
      return ComposeHelpers.updateChangedFlags(flags);
   }

   public static int updateChangedFlags(int flags) {
      return ComposeHelpers.updateChangedFlags(flags);
   }

   /** The monotonic clock reading in nanoseconds, for measuring elapsed time. */
   public static long nanoTime() {
      return System.nanoTime();
   }
}
