package unnamed;

/**
 * The thread label of a log line: the name of the calling thread.
 */
public final class ThreadNames {

   private ThreadNames() {
   }

   public static String current() {
      return Thread.currentThread().getName();
   }
}
