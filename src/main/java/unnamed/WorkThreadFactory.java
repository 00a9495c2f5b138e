package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Creates unstarted threads for a work executor, naming each from one of two fixed prefixes
 * followed by a running count. The counter is shared by every thread this factory creates.
 */
public final class WorkThreadFactory implements ThreadFactory {
   public final boolean useWorkManagerName;
   public final AtomicInteger threadCounter;

   public WorkThreadFactory(boolean useWorkManagerName) {
      this.useWorkManagerName = useWorkManagerName;
      this.threadCounter = new AtomicInteger(0);
   }

   @Override
   public final Thread newThread(Runnable runnable) {
      runnable.getClass();
      String prefix;
      if (this.useWorkManagerName) {
         prefix = "WM.task-";
      } else {
         prefix = "androidx.work-";
      }

      StringBuilder builder = new StringBuilder(prefix);
      // incrementAndGet starts the count at 1 and gives concurrent callers distinct numbers, so
      // names run WM.task-1, WM.task-2 and so on.
      int count = this.threadCounter.incrementAndGet();
      return new Thread(runnable, builder.append(count).toString());
   }
}
