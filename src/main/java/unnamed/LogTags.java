package unnamed;

/**
 * The thread label of a log line: the name of the calling thread.
 */
public final class LogTags {

   private LogTags() {
   }

   public static String current() {
      return Thread.currentThread().getName();
   }

   public static String currentTag() {
      return Thread.currentThread().getName();
   }
}
