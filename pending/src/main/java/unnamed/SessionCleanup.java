/*
 * Runnable that does one of two session teardown jobs, chosen by variant. Variant 0 drops the
 * session timeout and its listener. Any other variant shuts down the manager's executor, but only
 * once the manager is closed.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class SessionCleanup implements Runnable {
   public final int variant;
   public final SessionManager manager;

   public SessionCleanup(SessionManager manager, int variant) {
      this.variant = variant;
      this.manager = manager;
   }

   @Override
   public final void run() {
      int variant = this.variant;
      SessionManager manager = this.manager;
      switch (variant) {
         case 0: {
            // getAndSet(null) hands the pending future to only one caller, so concurrent runs
            // cannot cancel it twice; cancel(true) also interrupts the task if it is already
            // running.
            Future timeoutFuture = (ScheduledFuture)manager.timeoutFuture.getAndSet(null);
            if (timeoutFuture != null) {
               timeoutFuture.cancel(true);
            }

            TimeoutWatchdog listener = (TimeoutWatchdog)manager.listenerRef.getAndSet(null);
            if (listener != null) {
               Logger4 log = (Logger4)manager.log;
               ObjectChecks.checkNotNull(listener);
               // A listener missing from manager.listeners is only logged at debug level.
               if (manager.listeners.remove(listener)) {
                  if (log.isDebugEnabled()) {
                     log.debug(manager, listener, "removeSessionListener({})[{}] removed");
                  }
               } else if (log.isDebugEnabled()) {
                  log.debug(manager, listener, "removeSessionListener({})[{}] not registered");
               }
            }
            return;
         }
         default:
            if (manager.closed) {
               ExecutorService executor = manager.executor;
               if (executor != null && !executor.isShutdown()) {
                  try {
                     manager.executor.shutdownNow();
                  } finally {
                     manager.executor = null;
                  }
               }
            }
            return;
      }
   }
}
