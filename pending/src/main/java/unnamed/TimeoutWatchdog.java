/*
 * On run, walks the listener set. The first non-null listener calls Failures.reportUnexpected and
 * ends the run. Each null entry goes through a try block whose caught exception is logged as a
 * warning, and the exception object itself is attached only when isWarnEnabled returns true.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class TimeoutWatchdog extends BaseTask implements Watchable, Runnable {
    /**
     * Iterators over a CopyOnWriteArraySet work on a snapshot, so listeners added or removed while
     * run is looping are not seen by that loop.
     */
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public TimeoutWatchdog() {
        super(0, false);
    }

    @Override
    public final void run() {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            if (it.next() != null) {
                Failures.reportUnexpected();
                return;
            }
            try {
                throw null;
            } catch (Exception e) {
                String simpleName = e.getClass().getSimpleName();
                String message = e.getMessage();
                Logger4 mLogger = (Logger4) this.logger;
                int w = FieldConstantNames.NO_VALUE;
                if (mLogger.isWarnEnabled()) {
                    mLogger.warn(new Object[]{null, simpleName, message, e}, "run({}) {} while checking timeouts: {}");
                } else {
                    mLogger.warn(new Object[]{null, simpleName, message}, "run({}) {} while checking timeouts: {}");
                }
            }
        }
    }
}
