/*
 * Holds a launcher, an executor and the object returned by database.v(), fetched once in the
 * constructor; the static block passes the tag WMFgUpdater to Logging.q.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkUpdater {
   public final p19 workLauncher;
   public final MainThreadExecutor workSpecDao;
   public final p8d workDao;

   static {
      Logging.q("WMFgUpdater");
   }

   public WorkUpdater(WorkDatabase database, p19 workLauncher, MainThreadExecutor workSpecDao) {
      this.workLauncher = workLauncher;
      this.workSpecDao = workSpecDao;
      this.workDao = database.v();
   }
}
