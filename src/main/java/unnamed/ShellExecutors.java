package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads shell work runs on: waiting for a shell to answer and watching it exit.
 */
public final class ShellExecutors {
   public static final ExecutorService executor = Executors.newCachedThreadPool();

   private ShellExecutors() {
   }
}
