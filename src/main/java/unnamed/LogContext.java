package unnamed;

/**
 * The thread label of a log line: the name of the calling thread.
 */
public final class LogContext {

   private LogContext() {
   }

   public static String tag() {
      return Thread.currentThread().getName();
   }

   public static String currentTag() {
      return Thread.currentThread().getName();
   }
}
