package unnamed;

/**
 * The thread label of a log line: the name of the calling thread.
 */
public final class ThreadInfo {

   private ThreadInfo() {
   }

   public static String currentName() {
      return Thread.currentThread().getName();
   }
}
