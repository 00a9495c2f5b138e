/*
 * Creates threads that all share one name and the daemon setting given at construction.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class DaemonThreadFactory implements ThreadFactory {
    public final String name;
    public final boolean daemon;

    public DaemonThreadFactory(String name, boolean daemon) {
        this.name = name;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable r) {
        Thread t = new Thread(r, this.name);
        // The setting is applied before the thread is returned, since it cannot change once the
        // thread has started.
        t.setDaemon(this.daemon);
        return t;
    }
}
