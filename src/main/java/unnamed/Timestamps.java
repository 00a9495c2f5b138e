package unnamed;

/**
 * The local time as log lines show it.
 */
public final class Timestamps {

   private Timestamps() {
   }

   public static String now() {
      return LogClock.timestamp();
   }

   /** A reading of the monotonic clock, in nanoseconds. */
   public static long current() {
      return System.nanoTime();
   }
}
